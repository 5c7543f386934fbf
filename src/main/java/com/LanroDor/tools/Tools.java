/*
 * Picks per-build settings for an app shipped under many package names, and stores its user
 * choices and flags. appVersion turns the running package name into a small integer, and most
 * lookups switch on that integer: API base URL, share links, ad placement strings and the fixed
 * country. A second group of static methods reads and writes the default SharedPreferences file
 * for review, consent, country, language, location, the messaging token and other flags. The rest
 * are stand-alone helpers: blocking HTTP GET and form-encoded POST, a notification hour window,
 * locale setup, logout and opening links. There are no fields, so every call recomputes its answer
 * from the Context or the preference store.
 */
package com.LanroDor.tools;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.browser.customtabs.CustomTabsIntent;

import com.LanroDor.DetailsActivity;
import com.LanroDor.MainActivity;
import com.LanroDor.VideoActivity;
import com.LanroDor.models.User;
import com.LanroDor.models.UserCountry;
import com.facebook.FacebookSdk;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.login.LoginManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONObject;

/**
 * All members are static and there is no state of its own. Any answer that varies comes from the
 * Context's package name, the default preference file, the current time or the network, so two
 * calls agree as long as those agree.
 */
public class Tools {
    /**
     * Maps the exact package name to an index from 1 to 21, which every per-build lookup below
     * switches on. A package not listed gives 0, and so does a failure while reading the package
     * name (for example a null Context), because the catch keeps the initial 0. That 0 falls
     * through every switch or if-chain below, so each method returns its initial default. For
     * example, a package mapped to 14 makes hasmulticountries true and selects the 14 branches
     * everywhere.
     */
    public static int appVersion(Context context) {
        int appversionCode = 0;
        try {

            // Each string must equal the application id exactly. A new build variant needs a case
            // here, a matching case in getucountry if it is single-country, and a case in each
            // lookup whose default does not suit it.
            switch (Tools.appPackage(context)) {
                case "com.marocnewstoday":
                    appversionCode = 1;
                    break;
                case "com.lalafatimag":
                    appversionCode = 2;
                    break;
                case "com.marocnewsnow":
                    appversionCode = 3;
                    break;
                case "com.hyatokom":
                    appversionCode = 4;
                    break;
                case "com.newstoday":
                    appversionCode = 5;
                    break;
                case "com.uaenews.khalij":
                    appversionCode = 6;
                    break;
                case "com.ksanews.akhbarsaudi":
                    appversionCode = 7;
                    break;
                case "com.sanews.khalij":
                    appversionCode = 8;
                    break;
                case "com.soudan.khalij":
                    appversionCode = 9;
                    break;
                case "news.iraqnews":
                    appversionCode = 10;
                    break;
                case "com.algerie.news":
                    appversionCode = 11;
                    break;
                case "com.uaenewstoday":
                    appversionCode = 12;
                    break;
                case "rim.info.app":
                    appversionCode = 13;
                    break;
                case "info.missaha.news":
                    appversionCode = 14;
                    break;
                case "com.infosfrance":
                    appversionCode = 15;
                    break;
                case "info.moujaz":
                    appversionCode = 16;
                    break;
                case "info.newmix":
                    appversionCode = 17;
                    break;
                case "sa.ksa.news":
                    appversionCode = 18;
                    break;
                case "com.morocco.news":
                    appversionCode = 19;
                    break;
                case "dz.hmo.news":
                    appversionCode = 20;
                    break;
                case "com.iraq.news":
                    appversionCode = 21;
                    break;
            }
        } catch (Exception ignored) {
        }
        return appversionCode;
    }

    /**
     * Versions 13 to 17 form the multi-country group. getucountry and getulangue read stored user
     * choices only for these versions and use fixed values for all others. appVersion runs again
     * for each comparison, up to five times, but the answer cannot change between them because the
     * package name is fixed for the process. Example: 15 gives true, 12 gives false, and 0
     * (unknown package) gives false.
     */
    public static boolean hasmulticountries(Context context) {
        return appVersion(context) == 13 || appVersion(context) == 14 || appVersion(context) == 15 || appVersion(context) == 16 || appVersion(context) == 17;
    }

    /**
     * Base address that API paths are appended to. Many versions share one base and only a few
     * point elsewhere. Version 0 and any number above 21 match no case, so the initial empty
     * string is returned and a caller concatenating a path gets just the path.
     */
    public static String urlracine(Context context) {
        String urlReturn = "";
        try {
            switch (appVersion(context)) {
                case 1:
                case 2:
                    urlReturn = "https://newsportal-a.example/app/api/data/NV2/";
                    break;
                case 3:
                    urlReturn = "http://newsportal-b.example/api/marocnow/NV2/";
                    break;
                case 4:
                    urlReturn = "https://newsportal-c.example/app/api/data/NV2/";
                    break;
                case 5:
                    urlReturn = "https://newsportal-a.example/app/api/data/NV2/";
                    break;
                case 6:
                    urlReturn = "http://newsportal-b.example/api/AEnews/NV/";
                    break;
                case 7:
                    urlReturn = "https://newsportal-a.example/app/api/data/NV2/";
                    break;
                case 8:
                    urlReturn = "http://newsportal-b.example/api/sanewskhalij/";
                    break;
                case 9:
                    urlReturn = "http://newsportal-b.example/api/Soudannews/NV/";
                    break;
                case 10:
                    urlReturn = "http://newsportal-b.example/api/IraqNews/";
                    break;
                case 11:
                    urlReturn = "https://newsportal-a.example/app/api/data/NV2/";
                    break;
                case 12:
                    urlReturn = "https://newsportal-a.example/app/api/data/NV2/";
                    break;
                case 13:
                    urlReturn = "https://newsportal-c.example/app/api/data/NV2/";
                    break;
                case 14:
                    urlReturn = "https://newsportal-a.example/app/api/data/NV2/";
                    break;
                case 15:
                    urlReturn = "https://newsportal-a.example/app/api/data/NV2/";
                    break;
                case 16:
                    urlReturn = "https://newsportal-c.example/app/api/data/NV2/";
                    break;
                case 17:
                    urlReturn = "https://newsportal-a.example/app/api/data/NV2/";
                    break;
                case 18:
                    urlReturn = "https://newsportal-a.example/app/api/data/NV2/";
                    break;
                case 19:
                    urlReturn = "https://newsportal-a.example/app/api/data/NV2/";
                    break;
                case 20:
                    urlReturn = "https://newsportal-a.example/app/api/data/NV2/";
                    break;
                case 21:
                    urlReturn = "https://newsportal-a.example/app/api/data/NV2/";
                    break;
            }
        } catch (Exception ignored) {
        }
        return urlReturn;
    }

    public static Boolean haslivetv(Context context) {
        return false;
    }

    /**
     * Builds the share link for an item id. Most versions append the id directly to a fixed
     * prefix, so id 42 makes the link end in 42. Versions 6, 8, 9 and 10 return a fixed link that
     * does not include the id, so every item shared from those builds produces the same link.
     */
    public static String urlsharenews(Context context, int id) {
        String urlReturn = "";
        try {
            switch (appVersion(context)) {
                case 1:
                    urlReturn = "https://newsportal-a.example/news/" + id;
                    break;
                case 2:
                    urlReturn = "https://newsportal-a.example/news/" + id;
                    break;
                case 3:
                    urlReturn = "https://now.newsportal-c.example/details.php?id=" + id;
                    break;
                case 4:
                    urlReturn = "https://newsportal-d.example/news/" + id;
                    break;
                case 5:
                    urlReturn = "https://newsportal-a.example/news/" + id;
                    break;
                case 6:
                    urlReturn = "https://www.newsportal-g.example/ae/article/";
                    break;
                case 7:
                    urlReturn = "https://newsportal-a.example/news/" + id;
                    break;
                case 8:
                    urlReturn = "http://newsportal-b.example/news/sanewskhalij/index.php";
                    break;
                case 9:
                    urlReturn = "http://newsportal-e.example/share/soudan/index.php";
                    break;
                case 10:
                    urlReturn = "https://play.google.com/store/apps/details?id=news.iraqnews";
                    break;
                case 11:
                    urlReturn = "https://newsportal-a.example/news/" + id;
                    break;
                case 12:
                    urlReturn = "https://newsportal-a.example/news/" + id;
                    break;
                case 13:
                    urlReturn = "https://newsportal-d.example/news/" + id;
                    break;
                case 14:
                    urlReturn = "https://newsportal-a.example/news/" + id;
                    break;
                case 15:
                    urlReturn = "https://newsportal-a.example/news/" + id;
                    break;
                case 16:
                    urlReturn = "https://newsportal-f.example/details.php?id=" + id;
                    break;
                case 17:
                    urlReturn = "https://newsportal-a.example/news/" + id;
                    break;
                case 18:
                    urlReturn = "https://newsportal-a.example/news/" + id;
                    break;
                case 19:
                    urlReturn = "https://newsportal-a.example/news/" + id;
                    break;
                case 20:
                    urlReturn = "https://newsportal-a.example/news/" + id;
                    break;
                case 21:
                    urlReturn = "https://newsportal-a.example/news/" + id;
                    break;

            }
        } catch (Exception ignored) {
        }
        return urlReturn;
    }

    public static String urlsharepost(Context context, int id) {
        return "https://newsportal-a.example/post/" + id;
    }

    /**
     * Only versions 1 to 8 have a case, and 7 falls through to share 8's value. Every other
     * version, including 0, returns the initial empty string.
     */
    public static String urlsharelivetv(Context context) {
        String url = "";
        try {
            switch (appVersion(context)) {
                case 1:
                    url = "http://newsportal-b.example/tv/MarocNewsToday/index.php";
                    break;
                case 2:
                    url = "http://newsportal-b.example/tv/lalafatimag/index.php";
                    break;
                case 3:
                    url = "http://newsportal-b.example/tv/marocnow/index.php";
                    break;
                case 4:
                    url = "http://newsportal-b.example/tv/hyatkom/index.php";
                    break;
                case 5:
                    url = "http://newsportal-b.example/tv/egyptenews/index.php";
                    break;
                case 6:
                    url = "http://newsportal-b.example/tv/aenews/index.php";
                    break;
                case 7:
                case 8:
                    url = "http://newsportal-b.example/tv/sanews/index.php";
                    break;
            }
        } catch (Exception ignored) {
        }
        return url;
    }

    /**
     * Returns a per-version placement string for the app-open slot. Versions 8, 9, 10 and 16 to 21
     * have no case and keep the initial default, which is the same string that version 12 selects
     * explicitly.
     */
    public static String getOpenAds(Context context) {

        String open_ads = "ae_open_ads";
        try {
            switch (appVersion(context)) {
                case 1:
                    open_ads = "maroctoday_open_ads";
                    break;
                case 2:
                    open_ads = "lalafati_open_ads";
                    break;
                case 3:
                    open_ads = "marocnow_open_ads";
                    break;
                case 4:
                    open_ads = "hyatkom_open_ads";
                    break;
                case 5:
                    open_ads = "eg_open_ads";
                    break;
                case 6:
                    open_ads = "";
                    break;
                case 7:
                    open_ads = "sa_open_ads";
                    break;
                case 11:
                    open_ads = "dz_open_ads";
                    break;
                case 12:
                    open_ads = "ae_open_ads";
                    break;
                case 13:
                    open_ads = "rim_open_ads";
                    break;
                case 14:
                    open_ads = "missaha_open_ads";
                    break;
                case 15:
                    open_ads = "fr_open_ads";
                    break;
            }
        } catch (Exception ignored) {
        }

        return open_ads;
    }

    /**
     * Covers versions 1 to 7 and 11 to 21. Only 0, 8, 9, 10 and unknown values reach the initial
     * default, which equals version 12's string.
     */
    public static String getNativeListRow(Context context) {

        String native_list_row = "ae_native_list_row";

        try {
            switch (appVersion(context)) {
                case 1:
                    native_list_row = "maroctoday_native_list_row";
                    break;
                case 2:
                    native_list_row = "lalafati_native_list_row";
                    break;
                case 3:
                    native_list_row = "marocnow_native_list_row";
                    break;
                case 4:
                    native_list_row = "hyatkom_native_list_row";
                    break;
                case 5:
                    native_list_row = "eg_native_list_row";
                    break;
                case 6:
                    native_list_row = "";
                    break;
                case 7:
                    native_list_row = "sa_native_list_row";
                    break;
                case 11:
                    native_list_row = "dz_native_list_row";
                    break;
                case 12:
                    native_list_row = "ae_native_list_row";
                    break;
                case 13:
                    native_list_row = "rim_native_list_row";
                    break;
                case 14:
                    native_list_row = "missaha_native_advanced_list_row";
                    break;
                case 15:
                    native_list_row = "fr_native_list_row";
                    break;
                case 16:
                    native_list_row = "moujaz_native_list_row";
                    break;
                case 17:
                    //newmix
                    native_list_row = "newmix_native_list_row";
                    break;
                case 18:
                    //sanews2
                    native_list_row = "sanews_native_advanced_list_row";
                    break;
                case 19:
                    native_list_row = "morocconews_native_advanced_list_row";
                    break;
                case 20:
                    native_list_row = "dznews_native_advanced_list_row";
                    break;
                case 21:
                    native_list_row = "iqnews_native_advanced_list_row";
                    break;
            }
        } catch (Exception ignored) {
        }
        return native_list_row;
    }

    /**
     * Same case list as getNativeListRow. The results differ only at versions 4, 7 and 15, which
     * get a backup variant, and for uncovered versions, which start from a different default. For
     * the other versions, primary and backup return the same string.
     */
    public static String getNativeListRowBackup(Context context) {

        String native_list_row = "fr_native_list_row_backup";
        try {
            switch (appVersion(context)) {
                case 1:
                    native_list_row = "maroctoday_native_list_row";
                    break;
                case 2:
                    native_list_row = "lalafati_native_list_row";
                    break;
                case 3:
                    native_list_row = "marocnow_native_list_row";
                    break;
                case 4:
                    native_list_row = "hyatkom_native_list_row_backup";
                    break;
                case 5:
                    native_list_row = "eg_native_list_row";
                    break;
                case 6:
                    native_list_row = "";
                    break;
                case 7:
                    native_list_row = "sa_native_list_row_backup";
                    break;
                case 11:
                    native_list_row = "dz_native_list_row";
                    break;
                case 12:
                    native_list_row = "ae_native_list_row";
                    break;
                case 13:
                    native_list_row = "rim_native_list_row";
                    break;
                case 14:
                    native_list_row = "missaha_native_advanced_list_row";
                    break;
                case 15:
                    native_list_row = "fr_native_list_row_backup";
                    break;
                case 16:
                    native_list_row = "moujaz_native_list_row";
                    break;
                case 17:
                    //newmix
                    native_list_row = "newmix_native_list_row";
                    break;
                case 18:
                    //sanews2
                    native_list_row = "sanews_native_advanced_list_row";
                    break;
                case 19:
                    native_list_row = "morocconews_native_advanced_list_row";
                    break;
                case 20:
                    native_list_row = "dznews_native_advanced_list_row";
                    break;
                case 21:
                    //iqnews
                    native_list_row = "iqnews_native_advanced_list_row";
                    break;
            }
        } catch (Exception ignored) {
        }
        return native_list_row;
    }

    /**
     * An if-else chain rather than a switch, so appVersion is recomputed for each comparison until
     * one matches. Version 21 therefore reads the package name 17 times, all with the same result.
     * Versions 6, 8, 9 and 10 are skipped and get the initial default.
     */
    public static String getbannerinlist(Context context) {

        String banner_list = "ae_banner_list_row";

        try {
            if (Tools.appVersion(context) == 1) {
                banner_list = "maroctoday_banner_list_row";
            } else if (Tools.appVersion(context) == 2) {
                banner_list = "lalafati_banner_list_row";
            } else if (Tools.appVersion(context) == 3) {
                banner_list = "marocnow_banner_list_row";
            } else if (Tools.appVersion(context) == 4) {
                banner_list = "hyatkom_banner_list_row";
            } else if (Tools.appVersion(context) == 5) {
                banner_list = "eg_banner_list_row";
            } else if (Tools.appVersion(context) == 7) {
                banner_list = "sa_banner_list_row";
            } else if (Tools.appVersion(context) == 11) {
                banner_list = "dz_banner_list_row";
            } else if (Tools.appVersion(context) == 12) {
                banner_list = "ae_banner_list_row";
            } else if (Tools.appVersion(context) == 13) {
                banner_list = "rim_banner_list_row";
            } else if (Tools.appVersion(context) == 14) {
                banner_list = "missaha_list_row_banner";
            } else if (Tools.appVersion(context) == 15) {
                banner_list = "fr_list_row_banner";
            } else if (Tools.appVersion(context) == 16) {
                banner_list = "moujaz_list_row_banner";
            } else if (Tools.appVersion(context) == 17) {
                banner_list = "newmix_list_row_banner";
            } else if (Tools.appVersion(context) == 18) {
                //sanews2
                banner_list = "sanews_list_row_banner";
            } else if (Tools.appVersion(context) == 19) {
                //morocco News
                banner_list = "morocconews_list_row_banner";
            } else if (Tools.appVersion(context) == 20) {
                banner_list = "dznews_list_row_banner";
            } else if (Tools.appVersion(context) == 21) {
                banner_list = "iqnews_list_row_banner";
            }
        } catch (Exception ignored) {
        }
        return banner_list;
    }

    /**
     * Same version coverage as getbannerinlist (1 to 5, 7 and 11 to 21). Versions 14 and 18 to 21
     * use a differently patterned string from the lower versions, so adding a version means
     * picking the pattern its placement configuration expects.
     */
    public static String getbannertoparticle(Context context) {
        String banner_top = "ae_banner_top_article";
        try {
            if (Tools.appVersion(context) == 1) {
                banner_top = "maroctoday_banner_top_article";

            } else if (Tools.appVersion(context) == 2) {
                banner_top = "lalafati_banner_top_article";
            } else if (Tools.appVersion(context) == 3) {
                banner_top = "marocnow_banner_top_article";
            } else if (Tools.appVersion(context) == 4) {
                banner_top = "hyatkom_banner_top_article";
            } else if (Tools.appVersion(context) == 5) {
                banner_top = "eg_banner_top_article";
            } else if (Tools.appVersion(context) == 7) {
                banner_top = "sa_banner_top_article";
            } else if (Tools.appVersion(context) == 11) {
                banner_top = "dz_banner_top_article";
            } else if (Tools.appVersion(context) == 12) {
                banner_top = "ae_banner_top_article";
            } else if (Tools.appVersion(context) == 13) {
                banner_top = "rim_banner_top_article";
            } else if (Tools.appVersion(context) == 14) {
                banner_top = "missaha_banner_fixed_news";
            } else if (Tools.appVersion(context) == 15) {
                banner_top = "fr_banner_top_article";
            } else if (Tools.appVersion(context) == 16) {
                banner_top = "moujaz_banner_top_article";
            } else if (Tools.appVersion(context) == 17) {
                banner_top = "newmix_banner_top_article";
            } else if (Tools.appVersion(context) == 18) {
                //sanews2
                banner_top = "sanews_banner_fixed_news";
            } else if (Tools.appVersion(context) == 19) {
                //morocco News
                banner_top = "morocconews_banner_fixed_news";
            } else if (Tools.appVersion(context) == 20) {
                banner_top = "dznews_banner_fixed_news";
            } else if (Tools.appVersion(context) == 21) {
                banner_top = "iqnews_banner_fixed_news";
            }
        } catch (Exception ignored) {
        }
        return banner_top;
    }

    /**
     * Backup counterpart of getbannertoparticle. It returns a different string only at versions 4,
     * 7 and 15, and it starts from its own default for the uncovered versions 6, 8, 9 and 10.
     */
    public static String getbannertoparticleBackup(Context context) {
        String banner_top = "fr_banner_top_article_backup";
        try {
            if (Tools.appVersion(context) == 1) {
                banner_top = "maroctoday_banner_top_article";

            } else if (Tools.appVersion(context) == 2) {
                banner_top = "lalafati_banner_top_article";
            } else if (Tools.appVersion(context) == 3) {
                banner_top = "marocnow_banner_top_article";
            } else if (Tools.appVersion(context) == 4) {
                banner_top = "hyatkom_banner_top_article_backup";
            } else if (Tools.appVersion(context) == 5) {
                banner_top = "eg_banner_top_article";
            } else if (Tools.appVersion(context) == 7) {
                banner_top = "sa_banner_top_article_backup";
            } else if (Tools.appVersion(context) == 11) {
                banner_top = "dz_banner_top_article";
            } else if (Tools.appVersion(context) == 12) {
                banner_top = "ae_banner_top_article";
            } else if (Tools.appVersion(context) == 13) {
                banner_top = "rim_banner_top_article";
            } else if (Tools.appVersion(context) == 14) {
                banner_top = "missaha_banner_fixed_news";
            } else if (Tools.appVersion(context) == 15) {
                banner_top = "fr_banner_top_article_backup";
            } else if (Tools.appVersion(context) == 16) {
                banner_top = "moujaz_banner_top_article";
            } else if (Tools.appVersion(context) == 17) {
                banner_top = "newmix_banner_top_article";
            } else if (Tools.appVersion(context) == 18) {
                //sanews2
                banner_top = "sanews_banner_fixed_news";
            } else if (Tools.appVersion(context) == 19) {
                //morocco News
                banner_top = "morocconews_banner_fixed_news";
            } else if (Tools.appVersion(context) == 20) {
                banner_top = "dznews_banner_fixed_news";
            } else if (Tools.appVersion(context) == 21) {
                banner_top = "iqnews_banner_fixed_news";
            }

        } catch (Exception ignored) {
        }
        return banner_top;
    }

    /**
     * Covers versions 1 to 5, 7 and 11 to 21. Versions 6, 8, 9 and 10 and unknown packages keep
     * the initial default.
     */
    public static String getbannerbottomarticle(Context context) {
        String banner_bottom = "ae_banner_bottom_article";
        try {
            if (Tools.appVersion(context) == 1) {
                banner_bottom = "maroctoday_banner_bottom_article";

            } else if (Tools.appVersion(context) == 2) {
                banner_bottom = "lalafati_banner_bottom_article";
            } else if (Tools.appVersion(context) == 3) {
                banner_bottom = "marocnow_banner_bottom_article";
            } else if (Tools.appVersion(context) == 4) {
                banner_bottom = "hyatkom_banner_bottom_article";
            } else if (Tools.appVersion(context) == 5) {
                banner_bottom = "eg_banner_bottom_article";
            } else if (Tools.appVersion(context) == 7) {
                banner_bottom = "sa_banner_bottom_article";
            } else if (Tools.appVersion(context) == 11) {
                banner_bottom = "dz_banner_bottom_article";
            } else if (Tools.appVersion(context) == 12) {
                banner_bottom = "ae_banner_bottom_article";
            } else if (Tools.appVersion(context) == 13) {
                banner_bottom = "rim_banner_bottom_article";
            } else if (Tools.appVersion(context) == 14) {
                banner_bottom = "missaha_banner_bottom_news";
            } else if (Tools.appVersion(context) == 15) {
                banner_bottom = "fr_banner_bottom_article";
            } else if (Tools.appVersion(context) == 16) {
                banner_bottom = "moujaz_banner_bottom_article";
            } else if (Tools.appVersion(context) == 17) {
                banner_bottom = "newmix_banner_bottom_article";
            } else if (Tools.appVersion(context) == 18) {
                //sanews2
                banner_bottom = "sanews_banner_bottom_news";
            } else if (Tools.appVersion(context) == 19) {
                //morocco News
                banner_bottom = "morocconews_banner_bottom_news";
            } else if (Tools.appVersion(context) == 20) {
                banner_bottom = "dznews_banner_bottom_news";
            } else if (Tools.appVersion(context) == 21) {
                banner_bottom = "iqnews_banner_bottom_news";
            }
        } catch (Exception ignored) {
        }
        return banner_bottom;
    }

    /**
     * Differs from getbannerbottomarticle only at versions 4, 7 and 15. Unlike the other backup
     * getters, its initial default is the same string as the primary's, so uncovered versions get
     * identical primary and backup values.
     */
    public static String getbannerbottomarticleBackup(Context context) {
        String banner_bottom = "ae_banner_bottom_article";
        try {
            if (Tools.appVersion(context) == 1) {
                banner_bottom = "maroctoday_banner_bottom_article";

            } else if (Tools.appVersion(context) == 2) {
                banner_bottom = "lalafati_banner_bottom_article";
            } else if (Tools.appVersion(context) == 3) {
                banner_bottom = "marocnow_banner_bottom_article";
            } else if (Tools.appVersion(context) == 4) {
                banner_bottom = "hyatkom_banner_bottom_article_backup";
            } else if (Tools.appVersion(context) == 5) {
                banner_bottom = "eg_banner_bottom_article";
            } else if (Tools.appVersion(context) == 7) {
                banner_bottom = "sa_banner_bottom_article_backup";
            } else if (Tools.appVersion(context) == 11) {
                banner_bottom = "dz_banner_bottom_article";
            } else if (Tools.appVersion(context) == 12) {
                banner_bottom = "ae_banner_bottom_article";
            } else if (Tools.appVersion(context) == 13) {
                banner_bottom = "rim_banner_bottom_article";
            } else if (Tools.appVersion(context) == 14) {
                banner_bottom = "missaha_banner_bottom_news";
            } else if (Tools.appVersion(context) == 15) {
                banner_bottom = "fr_banner_bottom_article_backup";
            } else if (Tools.appVersion(context) == 16) {
                banner_bottom = "moujaz_banner_bottom_article";
            } else if (Tools.appVersion(context) == 17) {
                banner_bottom = "newmix_banner_bottom_article";
            } else if (Tools.appVersion(context) == 18) {
                //sanews2
                banner_bottom = "sanews_banner_bottom_news";
            } else if (Tools.appVersion(context) == 19) {
                //morocco News
                banner_bottom = "morocconews_banner_bottom_news";
            } else if (Tools.appVersion(context) == 20) {
                banner_bottom = "dznews_banner_bottom_news";
            } else if (Tools.appVersion(context) == 21) {
                banner_bottom = "iqnews_banner_bottom_news";
            }

        } catch (Exception ignored) {
        }
        return banner_bottom;
    }

    /**
     * Only versions 1 and 7 get their own string. Every other version, including 0, returns the
     * initial default.
     */
    public static String getinterstitial1(Context context) {
        String inter_1 = "ae_interstitial_1";
        try {
            if (Tools.appVersion(context) == 1) {
                inter_1 = "maroctoday_interstitial_1";

            } else if (Tools.appVersion(context) == 7) {
                inter_1 = "sa_interstitial_1";
            }
        } catch (Exception ignored) {
        }
        return inter_1;
    }

    /**
     * Covers versions 1 to 5, 7 and 11 to 21. Versions 14 and 18 to 21 use a differently named
     * pattern from the rest.
     */
    public static String getinterstitial2(Context context) {
        String inter_2 = "ae_interstitial_2";
        try {
            if (Tools.appVersion(context) == 1) {
                inter_2 = "maroctoday_interstitial_2";
            } else if (Tools.appVersion(context) == 2) {
                inter_2 = "lalafati_interstitial_2";
            } else if (Tools.appVersion(context) == 3) {
                inter_2 = "marocnow_interstitial_2";
            } else if (Tools.appVersion(context) == 4) {
                inter_2 = "hyatkom_interstitial_2";
            } else if (Tools.appVersion(context) == 5) {
                inter_2 = "eg_interstitial_2";
            } else if (Tools.appVersion(context) == 7) {
                inter_2 = "sa_interstitial_2";
            } else if (Tools.appVersion(context) == 11) {
                inter_2 = "dz_interstitial_2";
            } else if (Tools.appVersion(context) == 12) {
                inter_2 = "ae_interstitial_2";
            } else if (Tools.appVersion(context) == 13) {
                inter_2 = "rim_interstitial_2";
            } else if (Tools.appVersion(context) == 14) {
                inter_2 = "missaha_interstitial_prog_capping";
            } else if (Tools.appVersion(context) == 15) {
                inter_2 = "fr_interstitial_2";
            } else if (Tools.appVersion(context) == 16) {
                inter_2 = "moujaz_interstitial_2";
            } else if (Tools.appVersion(context) == 17) {
                inter_2 = "newmix_interstitial_2";
            } else if (Tools.appVersion(context) == 18) {
                //sanews2
                inter_2 = "sanews_interstitial_prog_capping";
            } else if (Tools.appVersion(context) == 19) {
                //morocco news
                inter_2 = "morocconews_interstitial_prog_capping";
            } else if (Tools.appVersion(context) == 20) {
                inter_2 = "dznews_interstitial_prog_capping";
            } else if (Tools.appVersion(context) == 21) {
                inter_2 = "iqnews_interstitial_prog_capping";
            }
        } catch (Exception ignored) {
        }
        return inter_2;
    }

    /**
     * Covers versions 1 to 5, 7 and 11 to 16. Versions 17 to 21 and the uncovered low versions get
     * the initial default, which is the same string getinterstitial2 returns by default, so those
     * builds use one value for both slots.
     */
    public static String getinterstitialVideo(Context context) {
        String inter_video = "ae_interstitial_2";
        try {
            if (Tools.appVersion(context) == 1) {
                inter_video = "maroctoday_interstitial_video";
            } else if (Tools.appVersion(context) == 2) {
                inter_video = "lalafati_interstitial_video";
            } else if (Tools.appVersion(context) == 3) {
                inter_video = "marocnow_interstitial_video";
            } else if (Tools.appVersion(context) == 4) {
                inter_video = "hyatkom_interstitial_video";
            } else if (Tools.appVersion(context) == 5) {
                inter_video = "eg_interstitial_video";
            } else if (Tools.appVersion(context) == 7) {
                inter_video = "sa_interstitial_video";
            } else if (Tools.appVersion(context) == 11) {
                inter_video = "dz_interstitial_video";
            } else if (Tools.appVersion(context) == 12) {
                inter_video = "ae_interstitial_video";
            } else if (Tools.appVersion(context) == 13) {
                inter_video = "rim_interstitial_video";
            } else if (Tools.appVersion(context) == 14) {
                inter_video = "missaha_interstitial_prog_capping_Backup";
            } else if (Tools.appVersion(context) == 15) {
                inter_video = "fr_interstitial_video";
            } else if (Tools.appVersion(context) == 16) {
                inter_video = "moujaz_interstitial_video";
            }

        } catch (Exception ignored) {
        }
        return inter_video;
    }

    /**
     * Versions 14 and 18 to 21 return the same strings that getbannerinlist gives for those
     * versions, so for them the related-article slot and the list slot share a value. The other
     * covered versions have a distinct related-article string.
     */
    public static String getbannerinlistrelated(Context context) {

        String banner_list_row = "ae_banner_related_article";

        try {
            if (Tools.appVersion(context) == 1) {
                banner_list_row = "maroctoday_banner_related_article";

            } else if (Tools.appVersion(context) == 2) {
                banner_list_row = "lalafati_banner_related_article";
            } else if (Tools.appVersion(context) == 3) {
                banner_list_row = "marocnow_banner_related_article";
            } else if (Tools.appVersion(context) == 4) {
                banner_list_row = "hyatkom_banner_related_article";
            } else if (Tools.appVersion(context) == 5) {
                banner_list_row = "eg_banner_related_article";
            } else if (Tools.appVersion(context) == 7) {
                banner_list_row = "sa_banner_related_article";
            } else if (Tools.appVersion(context) == 11) {
                banner_list_row = "dz_banner_related_article";
            } else if (Tools.appVersion(context) == 12) {
                banner_list_row = "ae_banner_related_article";
            } else if (Tools.appVersion(context) == 13) {
                banner_list_row = "rim_banner_related_article";
            } else if (Tools.appVersion(context) == 14) {
                banner_list_row = "missaha_list_row_banner";
            } else if (Tools.appVersion(context) == 15) {
                banner_list_row = "fr_banner_related_article";
            } else if (Tools.appVersion(context) == 16) {
                banner_list_row = "moujaz_banner_related_article";
            } else if (Tools.appVersion(context) == 17) {
                banner_list_row = "newmix_banner_related_article";
            } else if (Tools.appVersion(context) == 18) {
                //sanews3
                banner_list_row = "sanews_list_row_banner";
            } else if (Tools.appVersion(context) == 19) {
                //morocconews
                banner_list_row = "morocconews_list_row_banner";
            } else if (Tools.appVersion(context) == 20) {
                banner_list_row = "dznews_list_row_banner";
            } else if (Tools.appVersion(context) == 21) {
                banner_list_row = "iqnews_list_row_banner";
            }

        } catch (Exception ignored) {
        }
        return banner_list_row;
    }

    /**
     * The initial default equals the value chosen explicitly for version 7. Versions 6, 8, 9 and
     * 10 therefore behave exactly like version 7 here.
     */
    public static String getNativeBottomArticle(Context context) {

        String native_bottom_article = "sa_native_bottom_article";

        try {
            if (Tools.appVersion(context) == 1) {
                native_bottom_article = "maroctoday_native_bottom_article";

            } else if (Tools.appVersion(context) == 2) {
                native_bottom_article = "lalafati_native_bottom_article";
            } else if (Tools.appVersion(context) == 3) {
                native_bottom_article = "marocnow_native_bottom_article";
            } else if (Tools.appVersion(context) == 4) {
                native_bottom_article = "hyatkom_native_bottom_article";
            } else if (Tools.appVersion(context) == 5) {
                native_bottom_article = "eg_native_bottom_article";
            } else if (Tools.appVersion(context) == 7) {
                native_bottom_article = "sa_native_bottom_article";
            } else if (Tools.appVersion(context) == 11) {
                native_bottom_article = "dz_native_bottom_article";
            } else if (Tools.appVersion(context) == 12) {
                native_bottom_article = "ae_native_bottom_article";
            } else if (Tools.appVersion(context) == 13) {
                native_bottom_article = "rim_native_bottom_article";
            } else if (Tools.appVersion(context) == 14) {
                native_bottom_article = "missaha_readnews_v2_ad1";
            } else if (Tools.appVersion(context) == 15) {
                native_bottom_article = "fr_native_bottom_article";
            } else if (Tools.appVersion(context) == 16) {
                native_bottom_article = "moujaz_native_bottom_article";
            } else if (Tools.appVersion(context) == 17) {
                native_bottom_article = "newmix_native_bottom_article";
            } else if (Tools.appVersion(context) == 18) {
                //sanews3
                native_bottom_article = "sanews_readnews_v2_ad1";
            } else if (Tools.appVersion(context) == 19) {
                //morocconews
                native_bottom_article = "morocconews_readnews_v2_ad1";
            } else if (Tools.appVersion(context) == 20) {
                native_bottom_article = "dznews_readnews_v2_ad1";
            } else if (Tools.appVersion(context) == 21) {
                native_bottom_article = "iqnews_readnews_v2_ad1";
            }

        } catch (Exception ignored) {
        }
        return native_bottom_article;
    }

    /**
     * Covers versions 1 to 5, 7 and 11 to 17. The initial default is version 1's own string, so
     * versions 18 to 21 and the uncovered low versions all return what version 1 returns.
     */
    public static String getFbbottomads(Context context) {
        String fbbottomads = "maroctoday_fb_bottom_loadpage";
        try {
            if (Tools.appVersion(context) == 1) {
                fbbottomads = "maroctoday_fb_bottom_loadpage";

            } else if (Tools.appVersion(context) == 2) {
                fbbottomads = "lalafati_fb_bottom_loadpage";
            } else if (Tools.appVersion(context) == 3) {
                fbbottomads = "marocnow_fb_bottom_loadpage";
            } else if (Tools.appVersion(context) == 4) {
                fbbottomads = "hyatkom_fb_bottom_loadpage";
            } else if (Tools.appVersion(context) == 5) {
                fbbottomads = "eg_fb_bottom_loadpage";
            } else if (Tools.appVersion(context) == 7) {
                fbbottomads = "sa_fb_bottom_loadpage";
            } else if (Tools.appVersion(context) == 11) {
                fbbottomads = "dz_fb_bottom_loadpage";
            } else if (Tools.appVersion(context) == 12) {
                fbbottomads = "ae_fb_bottom_loadpage";
            } else if (Tools.appVersion(context) == 13) {
                fbbottomads = "rim_fb_bottom_loadpage";
            } else if (Tools.appVersion(context) == 14) {
                fbbottomads = "missaha_WebPageLoader_banner";
            } else if (Tools.appVersion(context) == 15) {
                fbbottomads = "fr_fb_bottom_loadpage";
            } else if (Tools.appVersion(context) == 16) {
                fbbottomads = "moujaz_fb_bottom_loadpage";
            } else if (Tools.appVersion(context) == 17) {
                fbbottomads = "newmix_fb_bottom_loadpage";
            }

        } catch (Exception ignored) {
        }
        return fbbottomads;
    }

    /**
     * Covers versions 1 to 7 and 11 to 21. The initial default equals version 13's string, which
     * versions 8, 9 and 10 receive.
     */
    public static String getNativeRelatedNews(Context context) {

        String native_related_news = "rim_native_related_news";

        try {
            switch (Tools.appVersion(context)) {
                case 1:
                    native_related_news = "maroctoday_native_related_news";
                    break;
                case 2:
                    native_related_news = "lalafati_native_related_news";
                    break;
                case 3:
                    native_related_news = "marocnow_native_related_news";
                    break;
                case 4:
                    native_related_news = "hyatkom_native_related_news";
                    break;
                case 5:
                    native_related_news = "eg_native_related_news";
                    break;
                case 6:
                    native_related_news = "";
                    break;
                case 7:
                    native_related_news = "sa_native_related_news";
                    break;
                case 11:
                    native_related_news = "dz_native_related_news";
                    break;
                case 12:
                    native_related_news = "ae_native_related_news";
                    break;
                case 13:
                    native_related_news = "rim_native_related_news";
                    break;
                case 14:
                    native_related_news = "missaha_native_related_news";
                    break;
                case 15:
                    native_related_news = "fr_native_related_news";
                    break;
                case 16:
                    native_related_news = "moujaz_native_related_news";
                    break;
                case 17:
                    native_related_news = "newmix_native_related_news";
                    break;
                case 18:
                    native_related_news = "sanews_readnews_v2_realted";
                    break;
                case 19:
                    native_related_news = "morocconews_readnews_v2_realted";
                    break;
                case 20:
                    native_related_news = "dznews_readnews_v2_realted";
                    break;
                case 21:
                    native_related_news = "iqnews_readnews_v2_realted";
                    break;
            }
        } catch (Exception ignored) {
        }
        return native_related_news;
    }

    /**
     * Versions 1 to 3 assign the same string as the initial default, so every version, known or
     * not, returns one and the same value.
     */
    public static String getBannerBottomWebView(Context context) {

        String banner_bottom_webview = "fr_banner_bottom_webview";
        try {
            if (Tools.appVersion(context) == 1) {
                banner_bottom_webview = "fr_banner_bottom_webview";

            } else if (Tools.appVersion(context) == 2) {
                banner_bottom_webview = "fr_banner_bottom_webview";
            } else if (Tools.appVersion(context) == 3) {
                banner_bottom_webview = "fr_banner_bottom_webview";
            }

        } catch (Exception ignored) {
        }
        return banner_bottom_webview;
    }

    /**
     * Single source of the package name for appVersion and getucountry. A null Context throws
     * here; appVersion catches that, while getucountry's single-country branch does not.
     */
    public static String appPackage(Context context) {
        return context.getPackageName();
    }

    /**
     * Performs a blocking GET and returns the body as one string. No timeouts are set, so the call
     * waits as long as the platform defaults allow. Any failure, including the exception
     * HttpURLConnection raises from getInputStream for error statuses, propagates to the caller
     * because nothing here catches.
     */
    public static String loadUrl(String urlToLoad) throws Exception {

        // Replaces the calling thread's StrictMode policy with one that permits everything, so a
        // network call made from the main thread is not rejected by the policy. The new policy
        // stays in force on that thread after this method returns.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        URL url = new URL(urlToLoad);
        final HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        InputStream inputStream = new BufferedInputStream(httpURLConnection.getInputStream());
        // Stream2String also closes the stream, so the close on the next line is a second close of
        // the same stream.
        String r = Stream2String(inputStream);
        inputStream.close();
        return r;
    }

    /**
     * Joins all lines of the stream into one string using the platform default charset. readLine
     * strips line terminators and nothing adds them back, so the lines "a" and "b" come out as
     * "ab". A read error is swallowed and whatever was read before it is returned, possibly an
     * empty string.
     */
    public static String Stream2String(InputStream is) {
        String line = "";
        String result = "";

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        try {
            while (((line = reader.readLine()) != null)) {
                result += line;
            }
            // This close is inside the try, so it is skipped when reading throws, and the stream
            // is left for the caller to close.
            is.close();

        } catch (Exception e) {
        }

        return result;
    }

    /**
     * POSTs params as a URL-encoded body and always returns a string, never throwing despite the
     * declaration. The result is the response body on HTTP 200, "false : " plus the status on any
     * other code (a 500 gives "false : 500"), or "Exception: " plus the message when anything
     * throws. Callers must check for those two prefixes to tell a failure from a body.
     */
    public static String loadpostUrl(String urlToLoad, JSONObject params) throws Exception {
        String retour = null;
        try {
            URL url = new URL(urlToLoad);
            // Logs the full parameter set at error level before connecting. A null params throws
            // here, and the catch turns that into an "Exception: " result.
            Log.e("params", params.toString());
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Both limits are 15000 ms, so a stalled connect or a stalled read each fail after 15
            // seconds and end up as an "Exception: " result.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // The body must be written and the stream closed before getResponseCode, which sends
            // the request and waits for the status. Asking for the code first would leave no
            // chance to write the body.
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(Tools.getPostDataString(params));
            writer.flush();
            writer.close();
            os.close();
            int responseCode = conn.getResponseCode();
            // Only status 200 counts as success. A 201 or 204 also takes the "false : " branch
            // even though it is a success status.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuffer result = new StringBuffer("");
                String line;
                while ((line = in.readLine()) != null)
                    result.append(line);
                in.close();
                retour = result.toString();
            } else {
                retour = "false : " + responseCode;
            }
        } catch (Exception e) {
            retour = "Exception: " + e.getMessage();
        }
        return retour;
    }

    /**
     * Encodes every key and value with URLEncoder in UTF-8 and joins the pairs with "&", in the
     * order the key iterator yields them. Example: q="a b" and n=2 give "q=a+b&n=2", since a space
     * becomes "+". An empty object gives an empty string, and a JSONObject.NULL value is sent as
     * the text "null".
     */
    public static String getPostDataString(JSONObject params) throws Exception {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        Iterator<String> itr = params.keys();
        while (itr.hasNext()) {
            String key = itr.next();
            Object value = params.get(key);
            // The flag puts "&" before every pair except the first, so the output has no leading
            // or trailing separator.
            if (first)
                first = false;
            else
                result.append("&");
            result.append(URLEncoder.encode(key, "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(value.toString(), "UTF-8"));
        }
        return result.toString();
    }

    /**
     * Unlike most setters here, this one has no try, so a preference failure reaches the caller.
     * commit writes synchronously before returning, so a following isReviewDone sees the new
     * value.
     */
    public static void setreview(Context context, Boolean isdone) {


        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("review", isdone);
        editor.commit();
    }

    /**
     * def is returned only while the "review" key has never been written.
     */
    public static boolean isReviewDone(Context context, Boolean def) {

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        return settings.getBoolean("review", def);
    }

    /**
     * Any failure is swallowed, so the caller cannot tell whether the name was stored.
     */
    public static void setuser(String username, Context context) {
        try {

            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("username", username);
            editor.commit();

        } catch (Exception ignored) {
        }
    }

    /**
     * Returns an empty string when no name was ever stored. It returns null only if reading the
     * preferences throws, so callers should handle both.
     */
    public static String getuser(Context context) {
        String r = null;
        try {

            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);


            r = settings.getString("username", "");

        } catch (Exception ignored) {
        }
        return r;
    }

    /**
     * Writes the same "ucountry" key as the UserCountry overload further down. Either overload
     * replaces the other's id, but only the overload taking UserCountry also updates the stored
     * name and logo, so those can go stale after a call to this one.
     */
    public static void setucountry(int ucountry, Context context) {
        try {

            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("ucountry", ucountry);
            editor.commit();

        } catch (Exception ignored) {
        }
    }

    /**
     * For the multi-country group (versions 13 to 17), returns the stored choice, or 0 when none
     * was saved. For every other build, returns a fixed id chosen by package name, never from
     * preferences.
     */
    public static int getucountry(Context context) {
        int r = 0;

        // hasmulticountries returns false for an unknown package or a failed package read, so
        // those cases land in the fixed switch below.
        if (hasmulticountries(context)) {
            try {

                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);


                r = settings.getInt("ucountry", 0);

            } catch (Exception ignored) {
            }
        } else {
            // Single-country apps: the country id is fixed by the package name
            switch (Tools.appPackage(context)) {
                // This switch matches package names, not appVersion numbers, so a new
                // single-country package must be added here as well as in appVersion, or it gets
                // 0. This branch has no catch, so a null Context throws from appPackage.
                case "com.hyatokom":
                case "com.marocnewsnow":
                case "com.lalafatimag":
                case "com.marocnewstoday":
                case "com.morocco.news":
                    r = 8;//maroc
                    break;
                case "com.ksanews.akhbarsaudi":
                case "com.sanews.khalij":
                case "com.soudan.khalij":
                case "sa.ksa.news":
                    r = 2;//KSA
                    break;
                case "com.uaenewstoday":
                case "com.uaenews.khalij":
                    r = 1;//UAE
                    break;
                case "com.newstoday":
                    r = 9;
                    break;
                case "news.iraqnews":
                case "com.iraq.news":
                    r = 7;//Iraq
                    break;
                case "dz.hmo.news":
                case "com.algerie.news":
                    r = 11;//Algerie
                    break;
                default:
                    r = 0;
                    break;

            }
        }
        return r;
    }

    /**
     * Places a 50dp-high banner for placement fbid_Banner into the LinearLayout whose id is
     * banner_id. The context must actually be an AppCompatActivity whose layout contains that
     * view. Otherwise the cast or addView throws, the catch swallows it, and simply no banner
     * appears. Each call adds a new AdView, so calling twice with the same container shows two
     * banners.
     */
    public static void fbbanner(Context context, String fbid_Banner, String banner_type, int banner_id) {
        try {

            LinearLayout adContainer = ((AppCompatActivity) context).findViewById(banner_id);
            AdView adView = new AdView(context, fbid_Banner, AdSize.BANNER_HEIGHT_50);
            adContainer.addView(adView);
            adView.loadAd();

        } catch (Exception ignored) {
        }

    }

    /**
     * Returns 0 when "firstinstall" was never written or the read fails, so 0 means no value
     * recorded yet.
     */
    public static Long getFirstInstall(Context context) {

        Long r = Long.valueOf(0);
        try {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            r = settings.getLong("firstinstall", 0);

        } catch (Exception ignored) {
        }
        return r;
    }

    /**
     * Passing a null Long makes the unboxing in putLong throw, and the catch drops it silently, so
     * nothing is stored.
     */
    public static void setFirstInstall(Context context, Long l) {
        try {

            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = settings.edit();
            editor.putLong("firstinstall", l);
            editor.commit();

        } catch (Exception ignored) {
        }
    }

    /**
     * Marks the listed device ids as test devices in the Mobile Ads request configuration. The
     * configuration applies to ad requests made after this call, so it must run before ads load.
     */
    public static void testDevices() {
        List<String> testDeviceIds = Arrays.asList("2DCD50A499E225AF6E3D910FE776A1FE", "88979A45CBBC0ABABD07F169A0FA078A");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
    }

    /**
     * Decides whether the current hour lies inside a stored window ("minTime" to "maxTime",
     * defaulting to 7 and 23), with the start inclusive and the end exclusive. Hours come from a
     * Joda DateTime in the default time zone. If reading preferences or the time throws, the
     * answer stays true.
     */
    public static boolean cansendNotif(Context context) {
        boolean r = true;
        try {

            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            int minTime = settings.getInt("minTime", 7);
            int maxTime = settings.getInt("maxTime", 23);

            DateTime dateTime = new DateTime();
            // Plain window. With 7 and 23, hour 22 gives true, while hour 23 and hour 6 give
            // false.
            if (minTime < maxTime) {

                if (dateTime.getHourOfDay() >= minTime && dateTime.getHourOfDay() < maxTime) {
                    r = true;
                } else {
                    r = false;
                }
            } else {

                // Window that wraps past midnight. With 22 and 6, hours 23 and 3 give true and
                // hour 12 gives false. When the two values are equal, for example 8 and 8, every
                // hour is either at least 8 or below 8, so the result is always true.
                if (dateTime.getHourOfDay() >= minTime) {
                    r = true;
                } else if (dateTime.getHourOfDay() < maxTime) {
                    r = true;
                } else {
                    r = false;
                }
            }

        } catch (Exception ignored) {
        }
        return r;
    }

    public static String getDomainName(String url) {
        String r = "";
        try {
            URI uri = new URI(url);
            String domain = uri.getHost();
            r = domain.startsWith("www.") ? domain.substring(4) : domain;
        } catch (Exception ignored) {
        }

        return r;
    }

    /**
     * Result type 1 selects VideoActivity. Every other value, including 0 and negative numbers,
     * selects DetailsActivity.
     */
    public static Class classTogo(int result_type) {
        return result_type == 1 ? VideoActivity.class : DetailsActivity.class;
    }

    /**
     * One-shot check: the first call on a fresh install reads false, stores true and returns
     * false, and every later call returns true. If the preference access throws, it also returns
     * true, so the first-time path runs at most once.
     */
    public static boolean getDeepLinkDeferred(Context context) {

        boolean r = true;

        try {

            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

            r = settings.getBoolean("DeepLinkDeferred", false);
            if (!r) {
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean("DeepLinkDeferred", true);
                // apply writes asynchronously, unlike the commit used elsewhere. The in-memory
                // value updates at once, so an immediate second call in the same process already
                // sees true.
                editor.apply();
            }

        } catch (Exception e) {
            r = true;
        }

        return r;
    }

    /**
     * Stores the country id together with its display name and logo. uc must not be null: a null
     * throws on the first getter, the catch swallows it and nothing is stored.
     */
    public static void setucountry(UserCountry uc, Context context) {
            try {

                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("ucountry", uc.getIdcountry());
                editor.putString("namecountry", uc.getCountryname());
                editor.putString("logocountry", uc.getCountrylogo());
                editor.commit();

            } catch (Exception ignored) {
            }
    }

    /**
     * Stores the language index that ulangueCode maps to a code: 1 to 14 map to fixed codes and
     * anything else falls back to Arabic.
     */
    public static void setulangue(int ulangue, Context context) {
        try {

            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("ulangue", ulangue);
            editor.commit();

        } catch (Exception ignored) {
        }
    }

    /**
     * Single-country builds always get 1, whatever is stored. Multi-country builds read the stored
     * value with a default of 0, and setLangue treats 0 as "use the device language".
     */
    public static int getulangue(Context context) {

        int r = 1;//ar
        if (hasmulticountries(context)) {
            try {
                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
                r = settings.getInt("ulangue", 0);
            } catch (Exception ignored) {
            }
        }
        return r;
    }

    /**
     * Chooses the app language and applies it through LangHelper. Single-country builds always use
     * "ar", because getulangue returns 1 for them and the device-language branch never runs.
     * Multi-country builds use the stored index, and with nothing stored (0) they take the
     * language of the device locale instead. Example: a multi-country build on a French device
     * with no saved choice ends up with "fr".
     */
    public static void setLangue(Context context) {
        String langue = "ar";
        if (Tools.hasmulticountries(context)) {
            langue = ulangueCode(context);
        }
        // The stored index is 0 only in multi-country builds with no saved choice. In that case
        // ulangueCode has just returned "ar" as its fallback, and the line below replaces it.
        if (getulangue(context) == 0) {
            try {
                // If reading the locale through the FacebookSdk application context throws, for
                // example when that SDK is not yet initialised, langue keeps the fallback already
                // chosen.
                langue = FacebookSdk.getApplicationContext().getResources().getConfiguration().locale.getLanguage();
            } catch (Exception ignored) {
            }
        }
        try {
            // setLocale and onAttach run in separate try blocks, so a failure in one still lets
            // the vector-resource switch and the other call run.
            LangHelper.setLocale(context, langue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        } catch (Exception ignored) {
        }
        try {
            LangHelper.onAttach(context, langue);
        } catch (Exception ignored) {
        }
    }

    /**
     * Translates the stored language index into a language code. 0, negative values and anything
     * above 14 keep the initial "ar", which is what a single-country build would use anyway.
     */
    public static String ulangueCode(Context context) {
        String ulangueCode = "ar";

        switch (getulangue(context)) {
            case 1://ar
                ulangueCode = "ar";
                break;
            case 2://fr
                ulangueCode = "fr";
                break;
            case 3://en
                ulangueCode = "en";
                break;
            case 4://de
                ulangueCode = "de";
                break;
            case 5://es
                ulangueCode = "es";
                break;
            case 6://it
                ulangueCode = "it";
                break;
            case 7://pt
                ulangueCode = "pt";
                break;
            case 8://tr
                ulangueCode = "tr";
                break;
            case 9://ru
                ulangueCode = "ru";
                break;
            case 10://ne
                ulangueCode = "ne";
                break;
            case 11://ur
                ulangueCode = "ur";
                break;
            case 12://in
                ulangueCode = "in";
                break;
            case 13://pl
                ulangueCode = "pl";
                break;
            case 14://et
                ulangueCode = "et";
                break;
        }

        return ulangueCode;
    }

    /**
     * Returns false until acceptConsent has run, and also when reading fails. No method in this
     * class sets the flag back to false.
     */
    public static boolean isAcceptConsent(Context context) {
        boolean r = false;
        try {

            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

            r = settings.getBoolean("Consent", false);

        } catch (Exception ignored) {
        }
        return r;
    }

    /**
     * Writes synchronously with commit, so a following isAcceptConsent returns true; a failure is
     * swallowed and consent then stays unrecorded.
     */
    public static void acceptConsent(Context context) {
        try {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("Consent", true);
            editor.commit();
        } catch (Exception ignored) {

        }
    }

    /**
     * Version 13 gets its own page; every other version, including 0, shares the second one.
     */
    public static String getAboutUsLink(Context context) {
            return Tools.appVersion(context) == 13 ? "http://newsportal-d.example/aboutus.php" : "http://newsportal-e.example/aboutus.php";
    }

    /**
     * Stores the token under "fcmtoken". refreshFCMToken calls this from its completion listener,
     * so a write can happen some time after the refresh was started.
     */
    public static void setFCMtoken(Context context, String fcmtoken) {
        try {

            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("fcmtoken", fcmtoken);
            editor.commit();

        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the cached token, or an empty string when none is cached yet. In the empty case it
     * starts an asynchronous refresh and returns without waiting, so the first call returns empty
     * and a later call can return the token once the listener has stored it.
     */
    public static String getFCMtoken(Context context) {
        String token = "";
        try {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            token= settings.getString("fcmtoken", "");
            if (token.isEmpty())
                Tools.refreshFCMToken(context);
        } catch (Exception ignored) {
        }
        return token;
    }

    /**
     * Asks Firebase Messaging for the current token and caches it through setFCMtoken when the
     * task succeeds with a non-empty value. A failed task or an exception inside the listener
     * leaves the cache as it was, and the caller is never told the outcome.
     */
    public static void refreshFCMToken(Context context){
        try {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                try {

                    if (task.isSuccessful()) {
                        String tok = task.getResult();
                        if (!tok.isEmpty())
                            Tools.setFCMtoken(context, tok);
                    }
                } catch (Exception e) {
                }
            }
        });
    }catch (Exception ignored){}
    }

    /**
     * Both coordinates are stored as text via String.valueOf, so 33.5 is saved as "33.5". Readers
     * get them back as strings and must parse them themselves.
     */
    public static void setlatlong(Context context, double latitude, double longitude) {
        try {

            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("latitude", String.valueOf(latitude));
            editor.putString("longitude", String.valueOf(longitude));
            editor.commit();

        } catch (Exception ignored) {
        }
    }

    /**
     * Returns an empty string when no coordinate was stored or the read fails.
     */
    public static String getLatitude(Context context) {
        String latitude = "";
        try {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            latitude= settings.getString("latitude", "");
        } catch (Exception ignored) {
        }
        return latitude;
    }

    /**
     * Same rule as getLatitude: an empty string means no stored value.
     */
    public static String getLongitude(Context context) {
        String longitude = "";
        try {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            longitude= settings.getString("longitude", "");
        } catch (Exception ignored) {
        }
        return longitude;
    }

    /**
     * Same pattern as setreview under the key "ugc". There is no try, so preference errors reach
     * the caller, and commit makes the value visible to isUGCDone immediately.
     */
    public static void setUGC(Context context, Boolean isdone) {


        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("ugc", isdone);
        editor.commit();
    }

    /**
     * def is returned only while "ugc" has never been written.
     */
    public static boolean isUGCDone(Context context, Boolean def) {

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        return settings.getBoolean("ugc", def);
    }

    /**
     * Clears the local user first, then signs out of Firebase Auth and the Facebook login, and
     * finally opens MainActivity. Each sign-out sits in its own try, so a failure in one does not
     * skip the others or the navigation. User.removeUser is outside any try, and an exception
     * there stops the whole logout before either sign-out.
     */
    public static void logout(Context context) {
        User.removeUser(context);
        try {
            FirebaseAuth.getInstance().signOut();
        } catch (Exception ignored) {
        }
        try {
            LoginManager.getInstance().logOut();
        } catch (Exception ignored) {
        }
        try {
            // No new-task flag is added. If the platform refuses the start, for example for a
            // non-activity context, the catch swallows it and the user stays on the current screen
            // while already signed out.
            context.startActivity(new Intent(context, MainActivity.class));
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens the URL in a Custom Tab first. If building or launching the tab throws, it falls back
     * to a plain ACTION_VIEW intent, and if that also fails the link is silently not opened.
     */
    public static void openLink(Context context, String url) {
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (Exception e) {
            try {
                // The fallback parses the same string again, so a URL that broke the Custom Tab
                // launch is sent to ACTION_VIEW unchanged.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception ignored) {
            }
        }
    }




}
