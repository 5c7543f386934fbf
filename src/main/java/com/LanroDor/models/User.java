/*
 * Removes the saved username from the default shared preferences and ignores any error while doing
 * so.
 */
package com.LanroDor.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class User {

    public static void removeUser(Context context) {
        try {

            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = settings.edit();
            editor.remove("username");
            // commit writes at once, so a read right after sees no username.
            editor.commit();

        } catch (Exception ignored) {
        }
    }
}
