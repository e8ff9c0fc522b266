package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for AdMob's RewardedAd (play-services-ads is not served). Loading succeeds on the main
 * looper; show reports shown, then the reward, and the dismissal on the main looper after a few seconds.
 */
public class RewardedAd {
    /** How long a shown ad stays before it is dismissed. */
    public static final long SHOWN_MILLIS = 5000;
    public FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback shown = callback;
        if (shown != null) {
            shown.onAdShowedFullScreenContent();
        }
        // Rewards at once, callback or not, and never reports an impression; AdMob reports one and
        // rewards after viewing.
        rewardListener.onUserEarnedReward();
        if (shown != null) {
            new Handler(Looper.getMainLooper()).postDelayed(shown::onAdDismissedFullScreenContent, SHOWN_MILLIS);
        }
    }
}
