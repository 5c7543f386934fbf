// Stand-in for the Facebook SDK: the real one keeps the application's context once it starts
// with the app; this one asks the running application for it.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;

public class FacebookSdk {

    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
