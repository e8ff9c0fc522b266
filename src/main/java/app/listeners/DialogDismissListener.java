package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

// Dismisses the dialog
public final class DialogDismissListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public DialogDismissListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only closes the dialog; nothing on the activity is changed.
        dialog.dismiss();
    }
}
