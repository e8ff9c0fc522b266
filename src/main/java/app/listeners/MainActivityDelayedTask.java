package app.listeners;

import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

public final class MainActivityDelayedTask implements Runnable {

    public final int action;
    public final MainActivity activity;

    public MainActivityDelayedTask(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Action 0 hides the settings panel; any other value sets keyboardState to 1.
        // Action 2 hides the photo picker instead, and 3 the welcome page once it has slid out.
        switch (action) {
            case 0:
                activity.hideFragment(activity.settingFragment);
                return;
            case 2:
                activity.hideFragment(activity.galleryFragment);
                return;
            case 3:
                activity.layoutWelcome.setVisibility(View.GONE);
                return;
            default:
                activity.keyboardState = 1;
        }
    }

}
