/*
 * Receives the result of loading a rewarded ad for MainActivity. On success, the ad is stored on
 * the activity and given a RewardAdCallback for its full-screen events. On failure, the stored ad
 * is set to null.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

// Load callback of the rewarded ad
public final class MainRewardCallback extends RewardedAdLoadCallback {

    public final MainActivity activity;

    public MainRewardCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        RewardedAd rewardedAd = (RewardedAd) ad;
        activity.rewardedAd = rewardedAd;
        // RewardAdCallback keeps this object so it can reach the activity when later events
        // arrive.
        rewardedAd.setFullScreenContentCallback(new RewardAdCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        activity.rewardedAd = null;
    }
}
