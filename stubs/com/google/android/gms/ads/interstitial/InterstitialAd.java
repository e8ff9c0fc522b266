package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for AdMob's InterstitialAd, the splash's full-screen ad (play-services-ads is not
 * served). Loading succeeds on the main looper; show reports shown at once and the dismissal on the
 * main looper after a few seconds.
 */
public class InterstitialAd {
    /** How long a shown ad stays before it is dismissed. */
    public static final long SHOWN_MILLIS = 5000;
    public FullScreenContentCallback callback;

    /**
     * Ad unit id and request are ignored; AdMob's load sends them.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        // With no callback set, show does nothing, while AdMob still displays the ad.
        if (shown != null) {
            shown.onAdShowedFullScreenContent();
            shown.onAdImpression();
            new Handler(Looper.getMainLooper()).postDelayed(shown::onAdDismissedFullScreenContent, SHOWN_MILLIS);
        }
    }
}
