// Stand-in for Lingver (com.yariksoffice.lingver), the in-app language switcher, written from the
// app's calls: init(Application, String) and getInstance().setLocale(Context, String). It sets the
// JVM default locale and the resources configuration of the application and of every activity
// created afterwards, and keeps the chosen language in SharedPreferences.
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

public final class Lingver {
    private static final String PREFS = "lingver_stand_in";
    private static final String KEY_LANGUAGE = "language";

    private static Lingver instance;

    private final Application application;
    private final SharedPreferences preferences;

    private Lingver(Application application) {
        this.application = application;
        this.preferences = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Sets up the single instance. The language stored by an earlier setLocale wins; the given one
     * is used when none is stored yet. A new Application (as each Robolectric test makes) replaces
     * the instance.
     */
    public static Lingver init(Application application, String defaultLanguage) {
        final Lingver lingver = new Lingver(application);
        instance = lingver;
        String language = lingver.preferences.getString(KEY_LANGUAGE, defaultLanguage);
        lingver.persist(language);
        lingver.apply(application, new Locale(language));

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                lingver.apply(activity, lingver.getLocale());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // A system configuration change (rotation, system language) would reset the app's locale.
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                lingver.apply(lingver.application, lingver.getLocale());
            }

            @Override
            public void onLowMemory() {
            }
        });
        return lingver;
    }

    public static Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver.init(...) must be called first");
        }
        return instance;
    }

    /** Stores the language and applies it to the given context and to the application. */
    public void setLocale(Context context, String language) {
        persist(language);
        Locale locale = new Locale(language);
        apply(context, locale);
        if (context.getApplicationContext() != null) {
            apply(context.getApplicationContext(), locale);
        }
    }

    private Locale getLocale() {
        return new Locale(preferences.getString(KEY_LANGUAGE, Locale.getDefault().getLanguage()));
    }

    private void persist(String language) {
        preferences.edit().putString(KEY_LANGUAGE, language).apply();
    }

    @SuppressWarnings("deprecation")
    private void apply(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
