package f5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's AppOpenAd (play-services-ads is not served). Loading succeeds without any
 * network and is reported on the main looper; show reports shown at once and dismissed on the main
 * looper a few seconds later.
 */
public class a_2 {
    /** How long a shown ad stays before it is dismissed. */
    public static final long SHOWN_MILLIS = 5000;
    public ac.x_2 callback;

    /** load. */
    public static void b(Context context, String adUnitId, d5.e request, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.A(new a_2()));
    }

    /** setFullScreenContentCallback. */
    public void c(ac.x_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    /** show. */
    public void d(Activity activity) {
        ac.x_2 shown = callback;
        if (shown != null) {
            shown.B();
            shown.z();
            new Handler(Looper.getMainLooper()).postDelayed(shown::w, SHOWN_MILLIS);
        }
    }

    /** AppOpenAdLoadCallback: A loaded, x failed. */
    public abstract static class a_3 {
        public abstract void A(Object ad);

        public abstract void x(d5.j_2 loadAdError);
    }
}
