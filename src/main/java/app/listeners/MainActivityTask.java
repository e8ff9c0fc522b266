package app.listeners;

import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.SettingFragment;

/**
 * Action 0 hides the suggest panel and 1 slides the settings panel in. Any other value restores
 * the send button.
 */
public final class MainActivityTask implements Runnable {


    public final int action;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MainActivity ma = this.activity;
                ma.hideFragment(ma.suggestFragment);
                return;
            case 1:
                MainActivity mainactivity = this.activity;
                // Clears the vertical offset the suggest panel leaves behind before the horizontal
                // slide.
                mainactivity.fragmentContainer.animate().translationY(0.0F).setDuration(0L).start();
                // The settings fragment is created and added once, then reused.
                if (mainactivity.settingFragment == null) {
                    mainactivity.settingFragment = new SettingFragment();
                    mainactivity.addFragment(mainactivity.settingFragment);
                }
                // Views snap to their start positions with zero duration, then animate. With a
                // container width of 1080, main content goes from 0 to -1080 while the panel comes
                // from 1080 to 0.
                mainactivity.mainContent.animate().translationX(0.0F).setDuration(0L).start();
                mainactivity.mainContent.animate().translationX(-mainactivity.container.getWidth()).setDuration(mainactivity.animDuration).start();
                mainactivity.showFragment(mainactivity.settingFragment);
                mainactivity.fragmentContainer.animate().translationX(mainactivity.container.getWidth()).setDuration(0L).start();
                mainactivity.fragmentContainer.animate().translationX(0.0F).setDuration(mainactivity.animDuration).start();
                return;
            default:
                MainActivity ma2 = this.activity;
                ma2.send.setVisibility(View.VISIBLE);
                ma2.loading.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
