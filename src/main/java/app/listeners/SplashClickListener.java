package app.listeners;

import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

public final class SplashClickListener implements android.view.View.OnClickListener {

    public final SplashActivity activity;

    public SplashClickListener(SplashActivity sl) {
        activity = sl;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splA = activity;
        int i = splA.adLoadState;
        // If adLoadState is 1 and the activity is resumed, the ad path runs, but only when
        // interstitialAd exists. If it is -1 and resumed, progress restarts. Anything else, or
        // not resumed, continues without an ad.
        if (i == 1 && splA.resumed)
        {
            if(splA.interstitialAd != null)
                splA.showLoadingDialog();
        } else if (i == -1 && splA.resumed)
        {
            splA.firstSplash.setVisibility(View.GONE);
            activity.progressCount = 0;
            SplashActivity splActivity = activity;
            // The maximum is set after the reset and before progress starts.
            splActivity.progressNext.setMax(splActivity.maxProgress);
            activity.startProgress();
        } else
        {
            splA.showLanguage();
        }
    }
}
