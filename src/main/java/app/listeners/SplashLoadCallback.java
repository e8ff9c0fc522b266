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
        // selectedLanguage works as a load flag here: 1 after a load, 0 after a failure.
        activity.selectedLanguage = 1;
        activity.adHelper = ad;
        ad.setFullScreenCallback(new SplashFullScreenCallback(this));
    }

    @Override
    public final void onLoadFailed(AdLoadError error) {
        activity.selectedLanguage = 0;
        activity.adHelper = null;
    }
}
