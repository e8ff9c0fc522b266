package com.google.android.gms.ads;

/** Stand-in for AdMob's OnUserEarnedRewardListener (the reward item is not passed on). */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
