package u5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's RewardedAd (play-services-ads is not served). Loading succeeds on the main
 * looper; show reports shown, then the reward, and the dismissal on the main looper after a few seconds.
 */
public class b_2 {
    /** How long a shown ad stays before it is dismissed. */
    public static final long SHOWN_MILLIS = 5000;
    public ac.x_2 callback;

    /** load. */
    public static void b(Context context, String adUnitId, d5.e request, n5.b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.A(new b_2()));
    }

    /** setFullScreenContentCallback. */
    public void c(ac.x_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void show(Activity activity, rewards.RewardCallback rewardListener) {
        ac.x_2 shown = callback;
        if (shown != null) {
            shown.B();
        }
        rewardListener.onRewarded();
        if (shown != null) {
            new Handler(Looper.getMainLooper()).postDelayed(shown::w, SHOWN_MILLIS);
        }
    }
}
