/*
 * Opens a rename dialog for one conversation from its row's edit button. The activity is reached
 * through the adapter's listener, which must be a SheetBinding. The dialog's text field is
 * prefilled with the current title. Cancel goes to DialogDismissListener, and confirm goes to
 * InputSendListener with the dialog, the field and the conversation, so the typed text is read
 * only when confirm is pressed.
 */
package app.chat.ui;

import app.listeners.DialogDismissListener;
import app.listeners.InputSendListener;
import app.listeners.SheetBinding;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

import model.ChatHistory;

public final class EditTitleClickListener implements View.OnClickListener {
    public final ConversationAdapter adapter;
    public final ChatHistory conversation;

    public EditTitleClickListener(ConversationAdapter adapter, ChatHistory conversation) {
        this.adapter = adapter;
        this.conversation = conversation;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = ((SheetBinding) adapter.listener).activity;
        View editView = mainActivity.getLayoutInflater().inflate(R.layout.dialog_edit, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setView(editView);
        AlertDialog editDialog = builder.create();
        // The views are found on the inflated layout rather than on the dialog, so they can be
        // wired after show().
        editDialog.show();
        EditText titleInput = editView.findViewById(R.id.edTitle);
        View cancelButton = editView.findViewById(R.id.cancel);
        View okButton = editView.findViewById(R.id.ok);
        titleInput.setText(conversation.title);
        cancelButton.setOnClickListener(new DialogDismissListener(mainActivity, editDialog));
        okButton.setOnClickListener(new InputSendListener(mainActivity, editDialog, titleInput, conversation));
    }
}
