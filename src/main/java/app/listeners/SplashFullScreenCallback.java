package app.listeners;

import adevents.FullScreenCallback;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

/**
 * Only dismissal and showing change state; impression, click and start events do nothing.
 */
public final class SplashFullScreenCallback extends FullScreenCallback {

    public final SplashLoadCallback owner;

    public SplashFullScreenCallback(SplashLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdDismissed() {
        // The ad reference is dropped before navigating, so the splash no longer holds it on the
        // next screen.
        SplashActivity act = owner.activity;
        act.interstitialAd = null;
        act.showLanguage();
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdStarted() {
    }

    @Override
    public final void onAdShown() {
        owner.activity.interstitialAd = null;
    }
}
