/*
 * Turns the keyboard's Done action into a send by passing the activity's trimmed input text to
 * sendMessage.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

public final class InputEditorListener implements TextView.OnEditorActionListener {

    public final MainActivity activity;

    public InputEditorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes Done, while any other action returns false so the default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String text = activity.edInput.getText().toString().trim();
            activity.sendMessage(text);
            return true;
        }
        return false;
    }
}
