package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for AdMob's AppOpenAd (play-services-ads is not served). Loading succeeds without any
 * network and is reported on the main looper; show reports shown at once and dismissed on the main
 * looper a few seconds later.
 */
public class AppOpenAd {
    /** How long a shown ad stays before it is dismissed. */
    public static final long SHOWN_MILLIS = 5000;
    public FullScreenContentCallback callback;

    /**
     * Ad unit id and request are ignored; AdMob's load sends them to its server.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        // With no callback set, show does nothing at all, while AdMob still displays the ad.
        if (shown != null) {
            shown.onAdShowedFullScreenContent();
            shown.onAdImpression();
            new Handler(Looper.getMainLooper()).postDelayed(shown::onAdDismissedFullScreenContent, SHOWN_MILLIS);
        }
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(Object ad);

        public abstract void onAdFailedToLoad(LoadAdError loadAdError);
    }
}
