/*
 * Runnable that carries out one MainActivity UI step, chosen by action. Action 0 hides the
 * suggestion panel, action 1 slides the settings panel in, and any other value shows the send
 * button again and hides the loading indicator.
 */
package app.listeners;

import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.SettingFragment;

public final class MainActivityTask implements Runnable {

    public final int action;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                activity.hideFragment(activity.suggestFragment);
                return;
            case 1:
                activity.fragmentContainer.animate().translationY(0.0F).setDuration(0L).start();
                // The settings fragment is created and added only on the first run; later runs
                // reuse it.
                if (activity.settingFragment == null) {
                    activity.settingFragment = new SettingFragment();
                    activity.addFragment(activity.settingFragment);
                }
                // Each slide first snaps to its start position with zero duration and then
                // animates over animDuration. mainContent moves left by the container's width
                // while the fragment container enters from the right edge, so both travel the same
                // distance.
                activity.mainContent.animate().translationX(0.0F).setDuration(0L).start();
                activity.mainContent.animate().translationX(-activity.container.getWidth()).setDuration(activity.animDuration).start();
                activity.showFragment(activity.settingFragment);
                activity.fragmentContainer.animate().translationX(activity.container.getWidth()).setDuration(0L).start();
                activity.fragmentContainer.animate().translationX(0.0F).setDuration(activity.animDuration).start();
                return;
            default:
                activity.send.setVisibility(View.VISIBLE);
                activity.loading.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
