package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for AdMob's InterstitialAdLoadCallback. */
public abstract class InterstitialAdLoadCallback {
    /**
     * Takes Object, not InterstitialAd.
     */
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
