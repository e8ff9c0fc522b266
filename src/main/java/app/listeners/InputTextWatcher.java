/*
 * Keeps the character counter and the send icon in step with the input field on every change. The
 * count is read from the field itself rather than from the callback arguments. The two empty
 * callbacks are there only because TextWatcher requires them.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

// Updates the character counter and the send button icon while typing
public final class InputTextWatcher implements TextWatcher {

    public final MainActivity activity;

    public InputTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int charCount = activity.edInput.getText().length();
        // With 12 characters typed, the counter shows "12/500"; this listener only displays the
        // 500 and does not enforce it.
        activity.countInput.setText(charCount + "/500");
        // An empty field shows the speak icon, and any text switches it to the send icon.
        if (charCount == 0) {
            activity.send.setImageResource(R.drawable.ic_speak);
        } else {
            activity.send.setImageResource(R.drawable.ic_send);
        }
    }
}
