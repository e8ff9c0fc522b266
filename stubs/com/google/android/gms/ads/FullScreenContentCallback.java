package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's FullScreenContentCallback (the failure to show passes no error). Every method
 * does nothing unless overridden.
 */
public class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
