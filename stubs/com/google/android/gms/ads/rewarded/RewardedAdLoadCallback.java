package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for AdMob's RewardedAdLoadCallback. */
public abstract class RewardedAdLoadCallback {
    /**
     * Takes Object, not RewardedAd.
     */
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
