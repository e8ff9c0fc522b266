/*
 * When the rewarded ad reports that the user earned the reward, this listener sets the activity's
 * rewardShown flag to true and does nothing else.
 */
package app.listeners;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class MainActivityFlagSetter implements OnUserEarnedRewardListener {

    public final MainActivity activity;

    public MainActivityFlagSetter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward() {
        activity.rewardShown = true;
    }

}
