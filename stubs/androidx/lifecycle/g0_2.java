package androidx.lifecycle;

import android.util.Log;

/** Stand-in for Crashlytics' Logger, which R8 placed under this name: n debug, u warning. */
public final class g0_2 {
    public static final g0_2 c = new g0_2();

    public void n(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void u(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
