package app.listeners;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

// Load callback of the rewarded ad
public final class MainRewardCallback extends n5.b_2 {

    public final MainActivity activity;

    public MainRewardCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void A(Object ad) {
        u5.b_2 rewardedAd = (u5.b_2) ad;
        // Stores the loaded ad and attaches RewardAdCallback, which clears it and raises the
        // message limit after a reward.
        activity.rewardedAd = rewardedAd;
        rewardedAd.c(new RewardAdCallback(this));
    }

    @Override
    public final void x(d5.j_2 adError) {
        activity.rewardedAd = null;
    }
}
