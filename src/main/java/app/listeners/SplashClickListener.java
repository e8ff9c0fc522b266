package app.listeners;

import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

public final class SplashClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // If adLoadState is 1 and the activity is resumed, the ad path runs, but only when
        // interstitialAd exists. If it is -1 and resumed, progress restarts. Anything else, or
        // not resumed, continues without an ad.
        if (activity.adLoadState == 1 && activity.resumed)
        {
            if(activity.interstitialAd != null)
                activity.showLoadingDialog();
        } else if (activity.adLoadState == -1 && activity.resumed)
        {
            activity.firstSplash.setVisibility(View.GONE);
            activity.progressCount = 0;
            // The maximum is set after the reset and before progress starts.
            activity.progressNext.setMax(activity.maxProgress);
            activity.startProgress();
        } else
        {
            activity.showLanguage();
        }
    }
}
