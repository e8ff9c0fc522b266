package app.listeners;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

import rewards.RewardCallback;
import rewardsdk.EarnedRewardListener;

public final class MainActivityFlagSetter implements RewardCallback, EarnedRewardListener {

    public final MainActivity activity;

    public MainActivityFlagSetter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewarded() {
        // This listener only sets rewardShown to true; nothing here sets it back.
        activity.rewardShown = true;
    }

}
