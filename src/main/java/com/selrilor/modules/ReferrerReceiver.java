/*
 * Receives a broadcast carrying a "referrer" extra, logs it, and passes it with the device id from
 * NativeUtility to ReferrerPost, started through execute.
 */
package com.selrilor.modules;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class ReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();

        String deviceId = NativeUtility.getDeviceId();
        String referrer = extras.getString("referrer");

        Log.w("REFERRAL", "Referrer is: " + referrer);

        new ReferrerPost().execute(deviceId, referrer);
    }

}
