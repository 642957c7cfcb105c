/*
 * Posts a notification when a broadcast arrives, reading its id, title and message from the
 * intent's extras.
 */
package com.selrilor.modules;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selrilor.battlefuryarena.R;

public class LocalNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing id extra gives 0, and posting again under an id already shown replaces that
        // notification; missing title or message extras give null text.
        nm.notify(intent.getIntExtra("notification_id", 0), new Notification.Builder(context)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("message"))
                .build());
    }

}
