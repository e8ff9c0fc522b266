/*
 * A Runnable that applies one change to MainActivity's input bar, chosen by kind. It touches
 * views, so it must run on the UI thread.
 */
package app.listeners;

import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

public final class InputBarTask implements Runnable {

    public final int kind;
    public final MainActivity activity;

    public InputBarTask(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // kind 0 restores the input layout; any other value hides the send button and shows the
        // loading view.
        // kind 2 starts listening for voice input instead.
        switch (kind) {
            case 0: {
                activity.resetInputLayout();
                break;
            }
            case 2: {
                // speechHelper must already be set on the activity. A null one throws
                // NullPointerException here.
                activity.speechHelper.startListening(activity);
                break;
            }
            default: {
                // INVISIBLE, not GONE, so the send button still takes its space in the layout.
                activity.send.setVisibility(View.INVISIBLE);
                activity.loading.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
