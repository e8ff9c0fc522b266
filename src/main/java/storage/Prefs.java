package storage;

import app.settings.ConfigPrefs;

/** The "config" preferences under the names the settings listeners use; ConfigPrefs reads the same file. */
public final class Prefs {
    public static boolean getBoolean(String key, boolean defaultValue) {
        return ConfigPrefs.getConfigBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        ConfigPrefs.setConfigBoolean(key, value);
    }
}
