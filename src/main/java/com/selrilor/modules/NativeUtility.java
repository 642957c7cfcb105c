/*
 * Reads the device's Android ID through the cocos2d-x context.
 */
package com.selrilor.modules;

import android.provider.Settings.Secure;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NativeUtility {

    public static String getDeviceId() {
        return Secure.getString(Cocos2dxActivity.getContext().getContentResolver(), Secure.ANDROID_ID);
    }

}
