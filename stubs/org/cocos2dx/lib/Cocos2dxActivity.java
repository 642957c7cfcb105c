// Stand-in for the cocos2d-x engine.
package org.cocos2dx.lib;

import android.app.ActivityThread;
import android.content.Context;

public class Cocos2dxActivity {

    public static Context getContext() {
        // Gives the application here; cocos2d-x returns the activity stored in its onCreate.
        return ActivityThread.currentApplication();
    }

}
