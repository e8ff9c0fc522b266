/*
 * On a long press of a chat message, opens a bottom sheet with share, copy and cancel for that
 * message. The activity comes from the adapter's listener cast to MainActivityHolder. Share and
 * copy listeners receive the message and the sheet. Cancel uses ActionClickListener with code 1,
 * whose non-zero branch only dismisses the sheet.
 */
package app.chat.ui;

import app.listeners.CopyClickListener;
import app.listeners.MainActivityHolder;
import app.listeners.ShareClickListener;

import android.view.View;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import model.ChatMessage;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final MessageAdapter adapter;
    public final ChatMessage message;

    public MessageLongClickListener(MessageAdapter adapter, ChatMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        MainActivity mainActivity = ((MainActivityHolder) adapter.listener).activity;
        // A new sheet is built on each long press, so nothing carries over between messages.
        BottomSheetDialog sheet = new BottomSheetDialog(mainActivity);
        View optionView = mainActivity.getLayoutInflater().inflate(R.layout.dialog_option_message, null, false);
        sheet.setContentView(optionView);
        sheet.show();
        View shareButton = optionView.findViewById(R.id.share);
        View copyButton = optionView.findViewById(R.id.copy);
        View cancelButton = optionView.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new ActionClickListener(mainActivity, 1, sheet));
        shareButton.setOnClickListener(new ShareClickListener(mainActivity, message, sheet));
        copyButton.setOnClickListener(new CopyClickListener(mainActivity, message, sheet));
        // Returning true reports the long press to the view as consumed.
        return true;
    }
}
