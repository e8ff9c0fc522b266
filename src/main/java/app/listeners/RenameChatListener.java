/*
 * Reports the result of renaming one chat. The item and its new title are captured up front
 * because the job's result is ignored.
 */
package app.listeners;

import api.ResponseCallback;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

/**
 * Carries the history item and new title; success applies the title and failure toasts the error,
 * both on the UI thread.
 */
public final class RenameChatListener implements ResponseCallback {

    public final MainActivity activity;
    public final model.ChatHistory item;
    public final String text;

    public RenameChatListener(MainActivity activity, model.ChatHistory item, String text) {
        this.activity = activity;
        this.item = item;
        this.text = text;
    }

    @Override
    public final void onError(String error) {
        // The error message goes to UiDispatchTask kind 0, with this listener as its owner.
        activity.runOnUiThread(new UiDispatchTask(this, 0, error));
    }

    @Override
    public final void onSuccess(Object result) {
        // TitleUpdateTask receives the item and title directly, so it does not depend on what
        // result holds.
        activity.runOnUiThread(new TitleUpdateTask(this, item, text));
    }
}
