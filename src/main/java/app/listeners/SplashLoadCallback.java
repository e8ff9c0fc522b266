/*
 * Records the splash interstitial load result on the activity. Success sets adLoadState to 1 and
 * stores the ad, and failure sets it to 0 and clears the ad.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;
public final class SplashLoadCallback extends InterstitialAdLoadCallback {

    public final SplashActivity activity;

    public SplashLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        activity.adLoadState = 1;
        activity.interstitialAd = ad;
        // Attaching the full-screen callback here means dismissing the ad clears it and calls
        // showLanguage.
        ad.setFullScreenContentCallback(new SplashFullScreenCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        activity.adLoadState = 0;
        activity.interstitialAd = null;
    }
}
