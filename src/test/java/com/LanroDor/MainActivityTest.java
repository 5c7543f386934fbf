/*
 * Robolectric tests that launch MainActivity and then check what the launch leaves behind and what
 * several Tools actions do with a live activity. Each test starts the activity through start(),
 * which also drains the main looper. The launch checks cover the applied language, a first-install
 * stamp that is set only once, and a stored push token. Other tests place a banner in a container
 * by view id, log out and reopen MainActivity, and open a link through a VIEW intent.
 */
package com.LanroDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.LanroDor.tools.Tools;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted to the main thread during the launch, so results such as the push token
        // are in place before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startAppliesLanguageStampsFirstInstallAndAsksForToken() {
        long before = System.currentTimeMillis();
        MainActivity activity = start();

        // The launch must apply ar both as the JVM default and to the activity's resources.
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertEquals("ar", activity.getResources().getConfiguration().locale.getLanguage());
        long firstInstall = Tools.getFirstInstall(activity);
        // The stamp is taken during the launch, so it is at least the time read just before it.
        assertTrue(firstInstall >= before);
        assertFalse(Tools.getFCMtoken(activity).isEmpty());

        // A later start keeps the first stamp.
        Tools.setFirstInstall(activity, 1L);
        start();
        assertEquals(Long.valueOf(1L), Tools.getFirstInstall(activity));
    }

    @Test
    public void fbbannerAddsBannerToScreensContainer() {
        MainActivity activity = start();
        LinearLayout container = new LinearLayout(activity);
        // Id 42 is the id that fbbanner is given below to find this container.
        container.setId(42);
        activity.setContentView(container);

        Tools.fbbanner(activity, "placement", "banner", 42);

        assertEquals(1, container.getChildCount());
        // Exactly one child is added, and it is a banner AdView.
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void logoutForgetsUserAndOpensMainActivity() {
        MainActivity activity = start();
        Tools.setuser("sam", activity);
        assertEquals("sam", Tools.getuser(activity));

        Tools.logout(activity);

        assertEquals("", Tools.getuser(activity));
        // getNextStartedActivity returns the intent that logout passed to startActivity, without
        // running it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void openLinkOpensUrlInViewIntent() {
        MainActivity activity = start();

        Tools.openLink(activity, "https://news.example/a/1");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The URL is handed to the VIEW intent unchanged as its data.
        assertEquals("https://news.example/a/1", next.getDataString());
    }
}
