package app.listeners;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import app.settings.PrefsManager;

// Callback of the rewarded ad shown from MainActivity
public final class RewardAdCallback extends ac.x_2 {

    public final MainRewardCallback owner;
    public RewardAdCallback(MainRewardCallback owner) {
        this.owner = owner;
    }
    @Override
    public final void v() {
    }
    @Override
    public final void y() {
        // Both y and w drop the stored ad. A new one is loaded only in w, after a reward.
        owner.activity.rewardedAd = null;
    }
    @Override
    public final void w() {
        MainActivity activity = owner.activity;
        activity.rewardedAd = null;
        // The message limit grows only when rewardShown is set. Otherwise the ad closes with no
        // reward.
        if (activity.rewardShown) {
            int currentMax = PrefsManager
                    .getInstance(activity)
                    .getInt("KEY_MAX_CHAT_MESSAGES", 2); // default 2

            // A negative stored value counts as 0, so the new limit is at least 1. For example, 2
            // becomes 3 and -5 becomes 1.
            if (currentMax < 0) {
                currentMax = 0;
            }

            int newMax = currentMax + 1;
            PrefsManager.getInstance(owner.activity).setInt("KEY_MAX_CHAT_MESSAGES", newMax);
            // The label update, the next ad load and the success counter all run on the UI thread.
            owner.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    owner.activity.txtMessages.setText(newMax + " messages");
                    MainActivity mainActivity = owner.activity;
                    d5.e.a_2 requestBuilder = new d5.e.a_2();
                    d5.e adRequest = new d5.e(requestBuilder);
                    u5.b_2.b(mainActivity, mainActivity.getString(R.string.reward_earn_messages), adRequest,
                            new MainRewardCallback(mainActivity));
                    int j = PrefsManager
                            .getInstance(owner.activity)
                            .getInt("KEY_WATCH_REWARD_SUCCESS", 0) + 1;
                    PrefsManager.getInstance(owner.activity)
                            .setInt("KEY_WATCH_REWARD_SUCCESS", j);
                }
            });
        }
    }
    @Override
    public final void z() {
    }

    @Override
    public final void B() {
    }
}
