package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import model.ChatHistory;
import storage.HistoryTask;

// Dismisses the dialog and passes the entered text to a background history task
public final class InputSendListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;
    public final EditText input;
    public final ChatHistory data;

    public InputSendListener(MainActivity activity, AlertDialog dialog, EditText input, ChatHistory data) {
        this.activity = activity;
        this.dialog = dialog;
        this.input = input;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before the check, so an empty title closes it and shows only a
        // toast.
        dialog.dismiss();

        String title = input.getText().toString();
        // Only an empty string is refused. Whitespace-only text passes as a title.
        if (title.isEmpty()) {
            Toast.makeText(activity, "Can not empty", Toast.LENGTH_SHORT).show();
            return;
        }

        RenameChatListener callback = new RenameChatListener(activity, data, title);
        // HistoryTask kind 0 gets the title and runs on a new thread. RenameChatListener
        // receives the result.
        new Thread(new HistoryTask(data, title, callback, 0)).start();
    }
}
