/*
 * Reports the result of deleting one chat back to MainActivity. The item is captured at
 * construction because onSuccess ignores the job's result.
 */
package app.listeners;

import api.ResponseCallback;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

import common.CallbackTask;

/**
 * Both outcomes are posted with runOnUiThread, so the view updates run on the UI thread.
 */
public final class DeleteChatListener implements ResponseCallback {

    public final MainActivity activity;
    public final model.ChatHistory item;

    public DeleteChatListener(MainActivity activity, model.ChatHistory item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onError(String error) {
        // The error message goes to CallbackTask kind 1, with this listener passed as the task's
        // owner.
        activity.runOnUiThread(new CallbackTask(this, 1, error));
    }

    @Override
    public final void onSuccess(Object result) {
        // On success, the history item this listener was built with is removed from the list.
        activity.runOnUiThread(new ListUpdateTask(this, 0, item));
    }
}
