package r6;

import android.util.Log;

/** Stand-in for AdMob's SDK logger. */
public final class j10 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
