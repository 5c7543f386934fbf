/*
 * Smoke run that launches MainActivity under Robolectric, drains the main looper, and prints the
 * package name, app version, default locale, first-install time and push token. It asserts nothing
 * and serves only to show the state after a launch.
 */
package com.LanroDor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.LanroDor.tools.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/**
 * Starts the app as the launcher does, with Robolectric as the phone:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains posted work first, so values set after the launch have landed before they are
        // printed.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("package: " + activity.getPackageName() + " (app " + Tools.appVersion(activity) + ")");
        System.out.println("locale: " + Locale.getDefault());
        System.out.println("first install: " + Tools.getFirstInstall(activity));
        System.out.println("push token: " + Tools.getFCMtoken(activity));
    }
}
