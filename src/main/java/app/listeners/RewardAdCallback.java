/*
 * Handles the full-screen events of a rewarded ad for the activity held by its MainRewardCallback.
 * On dismissal with rewardShown set, the message limit saved in preferences grows by one. The UI
 * thread then shows the new limit, requests the next rewarded ad with a fresh MainRewardCallback,
 * and adds one to the count of successful reward views.
 */
package app.listeners;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import app.settings.PrefsManager;

// Callback of the rewarded ad shown from MainActivity
public final class RewardAdCallback extends FullScreenContentCallback {

    public final MainRewardCallback owner;
    public RewardAdCallback(MainRewardCallback owner) {
        this.owner = owner;
    }
    @Override
    public final void onAdClicked() {
    }
    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // A failure to show and the dismissal both drop the stored ad. A new one is loaded only
        // on the dismissal, after a reward.
        owner.activity.rewardedAd = null;
    }
    @Override
    public final void onAdDismissedFullScreenContent() {
        MainActivity activity = owner.activity;
        activity.rewardedAd = null;
        if (activity.rewardShown) {
            // When no value is saved, the limit starts at 2, so the first reward saves 3.
            int currentMax = PrefsManager
                    .getInstance(activity)
                    .getInt("KEY_MAX_CHAT_MESSAGES", 2); // default 2

            // A negative saved value is treated as 0; for example, -4 becomes 0 and the new limit
            // is 1.
            if (currentMax < 0) {
                currentMax = 0;
            }

            int newMax = currentMax + 1;
            // The new limit is saved before the UI runnable starts, and newMax is effectively
            // final, so the runnable can read it.
            PrefsManager.getInstance(owner.activity).setInt("KEY_MAX_CHAT_MESSAGES", newMax);
            owner.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    owner.activity.txtMessages.setText(newMax + " messages");
                    MainActivity mainActivity = owner.activity;
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    AdRequest adRequest = new AdRequest(requestBuilder);
                    // The ad unit id comes from a string resource, and the new MainRewardCallback
                    // stores the loaded ad on the activity again.
                    RewardedAd.load(mainActivity, mainActivity.getString(R.string.reward_earn_messages), adRequest,
                            new MainRewardCallback(mainActivity));
                    // The success counter starts from 0 when unset, so the first counted reward
                    // stores 1.
                    int successCount = PrefsManager
                            .getInstance(owner.activity)
                            .getInt("KEY_WATCH_REWARD_SUCCESS", 0) + 1;
                    PrefsManager.getInstance(owner.activity)
                            .setInt("KEY_WATCH_REWARD_SUCCESS", successCount);
                }
            });
        }
    }
    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
