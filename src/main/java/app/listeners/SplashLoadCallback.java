package app.listeners;

import adcore.AdLoadError;

import appopen.AdLoadListener;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

import fullscreen.FullScreenAd;
public final class SplashLoadCallback extends AdLoadListener {

    public final SplashActivity activity;

    public SplashLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        activity.adLoadState = 1;
        activity.interstitialAd = ad;
        ad.setFullScreenCallback(new SplashFullScreenCallback(this));
    }

    @Override
    public final void onLoadFailed(AdLoadError error) {
        activity.adLoadState = 0;
        activity.interstitialAd = null;
    }
}
