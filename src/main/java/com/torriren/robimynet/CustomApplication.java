package com.torriren.robimynet;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.torriren.robimynet.model.utility.UserInformation;

import java.util.Locale;

public class CustomApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The language chosen in an earlier run applies from the first screen on.
        updateLanguage(this, UserInformation.getInstance().getLang(this));
    }

    /**
     * Switches the app to "en" or "bn": screens created afterwards, and a recreated one, load
     * their strings in that language.
     */
    public static void updateLanguage(Context context, String lang) {
        // A bare language code gives a locale with no country, e.g. "bn" alone.
        Locale locale = new Locale(lang);
        // Also changes formatting done with Locale.getDefault().
        Locale.setDefault(locale);
        // Both are updated because an Activity context carries Resources of its own, apart from
        // the application's.
        updateResources(context.getApplicationContext().getResources(), locale);
        updateResources(context.getResources(), locale);
    }

    private static void updateResources(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
