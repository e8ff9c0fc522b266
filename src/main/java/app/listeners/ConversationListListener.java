/*
 * Receives the conversation list from a background job and hands both outcomes to runOnUiThread.
 */
package app.listeners;

import api.ResponseCallback;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

import java.util.List;

/**
 * Errors are shown in the text view; on success the list is passed to the UI with DispatchRunnable
 * kind 0.
 */
public final class ConversationListListener implements ResponseCallback {

    public final MainActivity activity;

    public ConversationListListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String error) {
        // The error goes through PriceUpdateTask kind 0, with this listener as its owner.
        activity.runOnUiThread(new PriceUpdateTask(this, 0, error));
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast without a check. A non-List result throws ClassCastException on the
        // calling thread, before anything is posted.
        List list = (List) result;
        activity.runOnUiThread(new DispatchRunnable(activity, 0, list));
    }
}
