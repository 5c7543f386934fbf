/*
 * Robolectric tests of the Tools helpers. They run against the test application and against
 * ContextWrappers that change only the package name, because that name selects each build's
 * settings. They cover per-app URLs and flags, Remote Config placement keys, HTTP GET and POST
 * against a local server, country and language choice, and the notification hour window under a
 * fixed Joda clock. They also cover the push token, saved flags, the deferred deep link and link
 * parsing. resetClock runs after each test so that a clock fixed by at() does not leak into the
 * next test.
 */
package com.LanroDor.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.LanroDor.DetailsActivity;
import com.LanroDor.VideoActivity;
import com.LanroDor.models.UserCountry;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * The test application under its own package name; the assertions below pin what that package
     * maps to.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The app as another of the 21 builds: the package name is all that tells them apart. */
    private static Context app(String packageName) {
        // Passes every call through to the application except getPackageName.
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    @After
    public void resetClock() {
        // Returns Joda's clock to system time after each test.
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void perAppSettingsFollowPackageName() {
        assertEquals(1, Tools.appVersion(context));
        assertFalse(Tools.hasmulticountries(context));
        assertEquals("https://newsportal-a.example/app/api/data/NV2/", Tools.urlracine(context));
        assertEquals("https://newsportal-a.example/news/5", Tools.urlsharenews(context, 5));
        assertEquals("https://newsportal-a.example/post/5", Tools.urlsharepost(context, 5));
        assertEquals("http://newsportal-b.example/tv/MarocNewsToday/index.php", Tools.urlsharelivetv(context));
        assertFalse(Tools.haslivetv(context));
        assertEquals("http://newsportal-e.example/aboutus.php", Tools.getAboutUsLink(context));

        // This multi-country package gets its own version number, base URL and about link.
        Context multi = app("rim.info.app");
        assertEquals(13, Tools.appVersion(multi));
        assertTrue(Tools.hasmulticountries(multi));
        assertEquals("https://newsportal-c.example/app/api/data/NV2/", Tools.urlracine(multi));
        assertEquals("http://newsportal-d.example/aboutus.php", Tools.getAboutUsLink(multi));

        // An unknown package gets zero, false and an empty base URL rather than an error.
        Context unknown = app("org.example.other");
        assertEquals(0, Tools.appVersion(unknown));
        assertFalse(Tools.hasmulticountries(unknown));
        assertEquals("", Tools.urlracine(unknown));
    }

    @Test
    public void adPlacementsAreReadThroughRemoteConfig() {
        // Each getter gives a Remote Config key, not an ad unit ID; for this package each backup
        // getter gives the same key as its main getter.
        assertArrayEquals(new String[]{"maroctoday_open_ads", "maroctoday_native_list_row", "maroctoday_native_list_row",
                        "maroctoday_banner_list_row", "maroctoday_banner_top_article", "maroctoday_banner_top_article",
                        "maroctoday_banner_bottom_article", "maroctoday_banner_bottom_article", "maroctoday_interstitial_1",
                        "maroctoday_interstitial_2", "maroctoday_interstitial_video", "maroctoday_banner_related_article",
                        "maroctoday_native_bottom_article", "maroctoday_fb_bottom_loadpage", "maroctoday_native_related_news",
                        "fr_banner_bottom_webview"},
                new String[]{Tools.getOpenAds(context), Tools.getNativeListRow(context), Tools.getNativeListRowBackup(context),
                        Tools.getbannerinlist(context), Tools.getbannertoparticle(context), Tools.getbannertoparticleBackup(context),
                        Tools.getbannerbottomarticle(context), Tools.getbannerbottomarticleBackup(context), Tools.getinterstitial1(context),
                        Tools.getinterstitial2(context), Tools.getinterstitialVideo(context), Tools.getbannerinlistrelated(context),
                        Tools.getNativeBottomArticle(context), Tools.getFbbottomads(context), Tools.getNativeRelatedNews(context),
                        Tools.getBannerBottomWebView(context)});

        // Once a value is published under the key, FirebaseValues returns it; a key with no value
        // reads as the empty string.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("maroctoday_open_ads", "ca-app-pub-1/2"));
        assertEquals("ca-app-pub-1/2", FirebaseValues.getValue(Tools.getOpenAds(context), context));
        assertEquals("", FirebaseValues.getValue(Tools.getinterstitial1(context), context));
        // Another package gets keys with its own prefix.
        assertEquals("missaha_open_ads", Tools.getOpenAds(app("info.missaha.news")));
    }

    @Test
    public void loadUrlAndLoadpostUrlTalkToServer() throws Exception {
        // Port 0 lets the system pick a free port, and the real port is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler echoes a POST body followed by a line, answers a GET with two lines, and
        // returns 404 for the path /missing.
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestMethod().equals("POST")
                    ? (new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) + "\nstored\n").getBytes(StandardCharsets.UTF_8)
                    : "line one\nline two\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // loadUrl joins the response lines with no separator, so the two lines come back run
            // together.
            assertEquals("line oneline two", Tools.loadUrl(base + "/news"));

            JSONObject params = new JSONObject();
            params.put("user", "sam");
            params.put("text", "a b&c");
            // The JSON params are sent form-encoded in the order they were added, so "a b&c"
            // becomes a+b%26c; the echo drops line breaks as well.
            assertEquals("user=sam&text=a+b%26cstored", Tools.loadpostUrl(base + "/post", params));
            // A 404 status comes back as the text "false : 404" rather than as the body or an
            // exception.
            assertEquals("false : 404", Tools.loadpostUrl(base + "/missing", params));
        } finally {
            server.stop(0);
        }

        int closedPort;
        // The socket closes when the try block ends, so a connection to its port is refused and
        // loadpostUrl returns text starting with "Exception: ".
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        assertTrue(Tools.loadpostUrl("http://127.0.0.1:" + closedPort + "/post", new JSONObject()).startsWith("Exception: "));
    }

    @Test
    public void countryIsChosenOrFixedByPackage() {
        // For this multi-country package the country starts at 0 and then follows whatever is
        // stored, either a plain id or a UserCountry's id.
        Context multi = app("info.moujaz");
        assertEquals(0, Tools.getucountry(multi));
        Tools.setucountry(5, multi);
        assertEquals(5, Tools.getucountry(multi));
        Tools.setucountry(new UserCountry(3, "France", "fr.png"), multi);
        assertEquals(3, Tools.getucountry(multi));

        // The test app's country is fixed: storing 5 still reads back 8.
        Tools.setucountry(5, context);
        assertEquals(8, Tools.getucountry(context));
        // Other single-country packages have their own fixed numbers, and an unknown package gives
        // 0.
        assertEquals(2, Tools.getucountry(app("com.soudan.khalij")));
        assertEquals(0, Tools.getucountry(app("org.example.other")));
    }

    @Test
    public void languageIsChosenCodedAndApplied() {
        Context multi = app("info.newmix");
        // Choice 2 maps to the code fr for this package, and setLangue applies that code to both
        // the default locale and the context's resources.
        Tools.setulangue(2, multi);
        assertEquals(2, Tools.getulangue(multi));
        assertEquals("fr", Tools.ulangueCode(multi));
        Tools.setLangue(multi);
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", multi.getResources().getConfiguration().locale.getLanguage());

        // Single-country apps stay in Arabic whatever was chosen.
        Tools.setulangue(2, context);
        assertEquals("ar", Tools.ulangueCode(context));
    }

    @Test
    public void deviceLanguageIsUsedWhenNoneIsChosen() {
        // With no choice saved (0), setLangue uses the device language, which is en in this run.
        Context multi = app("com.infosfrance");
        assertEquals(0, Tools.getulangue(multi));
        Tools.setLangue(multi);
        assertEquals("en", Locale.getDefault().getLanguage());
    }

    private void at(int hour) {
        // Fixes Joda's clock at half past the given hour in the default zone.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2026, 12, 17, hour, 30).getMillis());
    }

    @Test
    public void notificationsOnlyInsideHours() {
        // With no window saved, 12:30 is allowed, while 23:30 and 6:30 are not.
        at(12);
        assertTrue(Tools.cansendNotif(context));
        at(23);
        assertFalse(Tools.cansendNotif(context));
        at(6);
        assertFalse(Tools.cansendNotif(context));

        // A window over midnight: 22h to 6h.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("minTime", 22).putInt("maxTime", 6).commit();
        // cansendNotif reads these keys; with the minimum above the maximum the window wraps, so
        // 23:30 and 5:30 pass and 12:30 fails.
        at(23);
        assertTrue(Tools.cansendNotif(context));
        at(5);
        assertTrue(Tools.cansendNotif(context));
        at(12);
        assertFalse(Tools.cansendNotif(context));
    }

    @Test
    public void pushTokenIsKeptOrRefreshedWhenMissing() {
        Tools.setFCMtoken(context, "stored");
        assertEquals("stored", Tools.getFCMtoken(context));
        // Draining the looper does not replace a stored token that is not empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("stored", Tools.getFCMtoken(context));

        Tools.setFCMtoken(context, "");
        assertEquals("", Tools.getFCMtoken(context));
        // An empty stored token makes getFCMtoken return "" and start a fetch, whose result is
        // saved once the looper is drained.
        shadowOf(Looper.getMainLooper()).idle();
        String token = Tools.getFCMtoken(context);
        assertFalse(token.isEmpty());
        assertFalse(token.equals("stored"));
    }

    @Test
    public void savedFlagsAreKept() {
        assertFalse(Tools.isReviewDone(context, false));
        Tools.setreview(context, true);
        assertTrue(Tools.isReviewDone(context, false));
        Tools.setUGC(context, true);
        assertTrue(Tools.isUGCDone(context, false));
        assertFalse(Tools.isAcceptConsent(context));
        Tools.acceptConsent(context);
        assertTrue(Tools.isAcceptConsent(context));
        Tools.setFirstInstall(context, 1234L);
        assertEquals(Long.valueOf(1234L), Tools.getFirstInstall(context));
        // The coordinates read back as the string forms of the doubles that were passed in.
        Tools.setlatlong(context, 33.5, -7.6);
        assertEquals("33.5", Tools.getLatitude(context));
        assertEquals("-7.6", Tools.getLongitude(context));
    }

    @Test
    public void deferredDeepLinkIsFalseOnceThenTrue() {
        // The first read returns false and the second true, so reading the flag also records that
        // it was read.
        assertFalse(Tools.getDeepLinkDeferred(context));
        assertTrue(Tools.getDeepLinkDeferred(context));
    }

    @Test
    public void linksGiveDomainAndScreen() {
        assertEquals("news.example", Tools.getDomainName("https://www.news.example/a/1"));
        assertEquals("", Tools.getDomainName("not a url"));
        // classTogo maps type 1 to the video screen and type 2 to the details screen.
        assertEquals(VideoActivity.class, Tools.classTogo(1));
        assertEquals(DetailsActivity.class, Tools.classTogo(2));
    }
}
