/*
 * Changes MainActivity's messageArray in place and then calls saveChatHistory. The order matters:
 * saving first would write the old text.
 */
package dispatch;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

import model.ChatMessage;

import org.json.JSONException;

/**
 * Runs on the UI thread once a reply has been typed into the last row (kind 1): the chat file's
 * last entry, saved as the "..." placeholder, gets the reply's text.
 */
public final class MessageTask implements Runnable {
    public final MainActivity activity;
    public final int kind;
    public final ChatMessage message;

    public MessageTask(MainActivity activity, int kind, ChatMessage message) {
        this.activity = activity;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            // Requires a non-empty messageArray whose last entry is the reply's row. With an empty
            // array the index is -1, getJSONObject throws, and the error surfaces as
            // IllegalStateException.
            activity.messageArray.getJSONObject(activity.messageArray.length() - 1).put("content", message.content);
        } catch (JSONException error) {
            throw new IllegalStateException(error);
        }
        activity.saveChatHistory();
    }
}
