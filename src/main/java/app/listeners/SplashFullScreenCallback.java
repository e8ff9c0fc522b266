/*
 * Handles the splash interstitial's full-screen events and reaches the activity through the
 * SplashLoadCallback that attached it.
 */
package app.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

/**
 * Only dismissal and showing change state; impression, click and failure to show do nothing.
 */
public final class SplashFullScreenCallback extends FullScreenContentCallback {

    public final SplashLoadCallback owner;

    public SplashFullScreenCallback(SplashLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        SplashActivity act = owner.activity;
        // Dropping the reference before showLanguage leaves the activity holding no ad once this
        // one has been dismissed.
        act.interstitialAd = null;
        act.showLanguage();
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // The reference is cleared as soon as the ad appears, before it is dismissed.
        owner.activity.interstitialAd = null;
    }
}
