/*
 * Handles two clicks on the main screen, picked by kind. Kind 0 only hides the keyboard. Any other
 * kind logs the settings click, hides the keyboard and then runs MainActivityTask kind 1 on the
 * main thread.
 */
package app.listeners;

import analytics.Analytics;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

// Click listener on MainActivity whose action is chosen by kind
public final class MainMenuClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int kind;

    /**
     * Kind 0 is the keyboard-only action; every other value takes the settings path.
     */
    public MainMenuClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                activity.hideKeyboard();
                break;
            }
            default: {
                Analytics.logEvent("c_setting");
                activity.hideKeyboard();

                // wait for the fragment to collapse when it is shown
                long delay;
                if (MainActivity.isFragmentVisible(activity.suggestFragment)) {
                    activity.collapseFragment();
                    delay = activity.animDuration;
                } else {
                    // With no fragment shown, the task is still posted rather than run directly,
                    // so it runs only after the current click handling returns.
                    delay = 0L;
                }
                (new Handler(Looper.getMainLooper()))
                        .postDelayed(new MainActivityTask(activity,
                                1), delay);
                break;
            }
        }
    }
}
