package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import model.ChatHistory;

// Dismisses the dialog and runs the history task on a background thread
public final class MainDialogActionListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;
    public final ChatHistory data;

    public MainDialogActionListener(MainActivity activity, AlertDialog dialog, ChatHistory data) {
        this.activity = activity;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is closed before the task starts, so it never waits on the background work.
        dialog.dismiss();

        DeleteChatListener callback = new DeleteChatListener(activity, data);
        // DialogDeleteTask kind 1 runs on a new thread. Its result goes to DeleteChatListener,
        // which holds the activity and data.
        new Thread(new DialogDeleteTask(data, 1, callback)).start();
    }
}
