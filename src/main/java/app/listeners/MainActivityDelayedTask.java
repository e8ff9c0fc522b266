package app.listeners;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

public final class MainActivityDelayedTask implements Runnable {

    public final int action;
    public final MainActivity activity;

    public MainActivityDelayedTask(MainActivity mainActivity, int i) {
        action = i;
        activity = mainActivity;
    }

    @Override
    public final void run() {
        // Action 0 hides the settings panel; any other value sets replyState to 1.
        switch (action) {
            case 0:
                activity.hideFragment(activity.settingFragment);
                return;
            default:
                activity.replyState = 1;
        }
    }

}
