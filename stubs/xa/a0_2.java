package xa;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** Stand-in for Firebase Messaging's SharedPreferencesQueue: a prefs, b key, c separator, d entries. */
public final class a0_2 {
    public SharedPreferences a;
    public String b;
    public String c;
    public final ArrayDeque<String> d = new ArrayDeque<>();
}
