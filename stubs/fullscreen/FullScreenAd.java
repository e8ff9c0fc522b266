package fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's InterstitialAd, the splash's full-screen ad (play-services-ads is not
 * served). Loading succeeds on the main looper; show reports shown at once and the dismissal on the
 * main looper after a few seconds.
 */
public class FullScreenAd {
    /** How long a shown ad stays before it is dismissed. */
    public static final long SHOWN_MILLIS = 5000;
    public adevents.FullScreenCallback callback;

    public static void load(Context context, String adUnitId, adrequest.AdParams request, appopen.AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoaded(new FullScreenAd()));
    }

    public void setFullScreenCallback(adevents.FullScreenCallback fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void show(Activity activity) {
        adevents.FullScreenCallback shown = callback;
        if (shown != null) {
            shown.onAdStarted();
            shown.onAdShown();
            shown.onAdImpression();
            new Handler(Looper.getMainLooper()).postDelayed(shown::onAdDismissed, SHOWN_MILLIS);
        }
    }
}
