/*
 * Opens a confirmation dialog when a conversation's delete button is tapped. The activity comes
 * from the adapter's listener, which must be a SheetBinding. Cancel is handed to
 * DialogOrAlbumClickListener with code 0. Confirm goes to MainDialogActionListener together with
 * the conversation, and both listeners hold the same dialog.
 */
package app.chat.ui;

import app.listeners.DialogOrAlbumClickListener;
import app.listeners.MainDialogActionListener;
import app.listeners.SheetBinding;

import android.app.AlertDialog;
import android.view.View;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

import model.ChatHistory;

public final class DeleteClickListener implements View.OnClickListener {
    public final ConversationAdapter adapter;
    public final ChatHistory conversation;

    public DeleteClickListener(ConversationAdapter adapter, ChatHistory conversation) {
        this.adapter = adapter;
        this.conversation = conversation;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = ((SheetBinding) adapter.listener).activity;
        // Inflated with a null parent because the dialog attaches the view itself.
        View deleteView = mainActivity.getLayoutInflater().inflate(R.layout.dialog_delete, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setView(deleteView);
        AlertDialog dialogDelete = builder.create();
        dialogDelete.show();
        View cancelButton = deleteView.findViewById(R.id.cancel);
        View okButton = deleteView.findViewById(R.id.ok);
        cancelButton.setOnClickListener(new DialogOrAlbumClickListener(mainActivity, 0, dialogDelete));
        okButton.setOnClickListener(new MainDialogActionListener(mainActivity, dialogDelete, conversation));
    }
}
