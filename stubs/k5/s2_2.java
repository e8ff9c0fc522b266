package k5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for AdMob's SDK singleton behind MobileAds.initialize: initialising succeeds at once. */
public final class s2_2 {
    public static final s2_2 instance = new s2_2();

    public static s2_2 c() {
        return instance;
    }

    /** initialize: the listener, when given, hears of it on the main looper. */
    public void d(Context context, i5.c_2 listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::a);
        }
    }
}
