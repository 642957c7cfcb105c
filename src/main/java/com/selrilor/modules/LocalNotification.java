/*
 * Schedules and cancels delayed local notifications as one-shot AlarmManager alarms that broadcast
 * to LocalNotificationReceiver. Both static entry points build their PendingIntent through
 * getPendingIntent, keyed by the notification id, so cancelling with an id matches what was
 * scheduled with it. They take their context from Cocos2dxActivity, not from this activity.
 */
package com.selrilor.modules;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NativeActivity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Calendar;

import org.cocos2dx.lib.Cocos2dxActivity;

public class LocalNotification extends NativeActivity {

    private static final String TAG = LocalNotification.class.getSimpleName();
    private static Activity sActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sActivity = this;
    }

    public static void showLocalNotification(String title, String message, int seconds, int notificationId) {

    	PendingIntent alarmIntent = getPendingIntent(title, message, notificationId);

        AlarmManager am = (AlarmManager) Cocos2dxActivity.getContext().getSystemService(ALARM_SERVICE);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The delay is added to the current wall-clock time, so seconds = 60 at 12:00:00 gives
        // 12:01:00; zero or negative values give a time already past, which fires at once.
        calendar.add(Calendar.SECOND, seconds);
        // RTC_WAKEUP wakes the device, and setting again with the same id replaces the earlier
        // alarm.
        am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);

    }

    public static void cancelLocalNotification(int notificationId) {
        Context context = Cocos2dxActivity.getContext();
        // Null title and message still match, because PendingIntent matching ignores extras.
        PendingIntent sender = getPendingIntent(null, null, notificationId);
        AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        am.cancel(sender);
    }

    private static PendingIntent getPendingIntent(String title, String message, int notificationId) {
        Context context = Cocos2dxActivity.getContext();
        Intent intent = new Intent(context, LocalNotificationReceiver.class);
        intent.putExtra("notification_id", notificationId);
        intent.putExtra("title", title);
        intent.putExtra("message", message);

        // The id is the request code, and FLAG_UPDATE_CURRENT overwrites the extras of an existing
        // intent with that id.
        return PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

}
