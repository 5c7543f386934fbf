package com.LanroDor.tools;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class FirebaseValues {

    /**
     * The Remote Config value of key, such as the ad unit ID of a placement that Tools names;
     * "" when none is published.
     */
    public static String getValue(String key, Context context) {
        String r = "";
        try {
            r = FirebaseRemoteConfig.getInstance().getString(key);
        } catch (Exception ignored) {
        }
        return r;
    }
}
