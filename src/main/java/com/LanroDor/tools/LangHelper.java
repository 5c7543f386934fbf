/*
 * Switches the app to a language code: it sets the JVM default locale and updates the given
 * context's resource configuration in place, then returns that same context.
 */
package com.LanroDor.tools;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LangHelper {

    /**
     * Applies the language and returns the context, as an activity's attachBaseContext takes it.
     */
    public static Context onAttach(Context context, String language) {
        return setLocale(context, language);
    }

    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // The context's own Resources object is changed, so strings read through the returned
        // context follow the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
