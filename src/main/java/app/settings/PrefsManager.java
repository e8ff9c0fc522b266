/*
 * Wraps one shared preferences file in a lazily created, process-wide instance and offers int and
 * boolean access to it.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsManager {
    public static PrefsManager instance;

    public SharedPreferences prefs;

    public PrefsManager(Context context) {
        // This name matches the file Android's PreferenceManager uses for default preferences.
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static PrefsManager getInstance(Context context) {
        if (instance == null) {
            // Only the first call's context is used, and taking its application context keeps an
            // Activity from being held.
            instance = new PrefsManager(context.getApplicationContext());
        }
        return instance;
    }


    public final int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public final void setBoolean(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background.
        prefs.edit().putBoolean(key, value).apply();
    }

    public final void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
