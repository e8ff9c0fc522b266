/*
 * Click handler with three behaviours picked by kind. Kind 0 logs the cancel and dismisses the
 * reward dialog. Kind 1 logs the intro continue, slides the welcome layout left by the container's
 * full width over 400 ms, and then runs MainActivityDelayedTask kind 3. Any other kind triggers
 * back handling on the fragment's activity.
 */
package app.listeners;

import analytics.Analytics;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;

// Click listener whose action is chosen by kind
public final class WelcomeClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;

    /**
     * Here kind comes before owner in the constructor; owner is a MainActivity for kinds 0 and 1
     * and a PickerGalleryFragment otherwise.
     */
    public WelcomeClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) owner;
                Analytics.logEvent("dialog_reward_cancel");
                activity.rewardDialog.dismiss();
                break;
            }
            case 1: {
                MainActivity activity = (MainActivity) owner;
                Analytics.logEvent("c_continue_intro");
                // The posted delay matches the 400 ms animation, so the task runs once the slide
                // ends; with a container 1080 px wide, the layout ends at x = -1080.
                activity.layoutWelcome.animate()
                        .translationX(-activity.container.getWidth())
                        .setDuration(400L)
                        .start();

                (new Handler(Looper.getMainLooper())).postDelayed(new MainActivityDelayedTask(activity, 3), 400L);
                break;
            }
            default: {
                PickerGalleryFragment fragment = (PickerGalleryFragment) owner;
                fragment.getActivity().onBackPressed();
                break;
            }
        }
    }
}
