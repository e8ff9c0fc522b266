/*
 * Opens the system share chooser with the clicked chat message's text as plain text, then closes
 * the bottom sheet that offered the action.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShareClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final model.ChatMessage item;
    public final BottomSheetDialog sheet;

    public ShareClickListener(MainActivity activity, model.ChatMessage item, BottomSheetDialog sheet) {
        this.activity = activity;
        this.item = item;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The subject is a fixed label; only EXTRA_TEXT carries the message.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Chatbot AI");
        sendIntent.putExtra(Intent.EXTRA_TEXT, item.content);
        // createChooser shows the app picker every time instead of reusing a default app.
        activity.startActivity(Intent.createChooser(sendIntent, "Where you share"));

        // Dismissal follows startActivity, so the sheet closes while the chooser is up.
        sheet.dismiss();
    }
}
