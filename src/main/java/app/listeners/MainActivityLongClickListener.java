/*
 * On a long press, clears the activity's slideCancelled flag and starts voice input. Returning
 * false leaves the long click unconsumed.
 */
package app.listeners;

import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

public final class MainActivityLongClickListener implements View.OnLongClickListener {

    public final MainActivity activity;

    public MainActivityLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        activity.slideCancelled = false;
        activity.startVoiceInput();
        return false;
    }
}
