/*
 * Copies one chat message's text to the system clipboard when clicked, then shows a short toast
 * and closes the bottom sheet it was opened from. The activity supplies both the clipboard service
 * and the toast context, while the message and sheet are fixed at construction.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CopyClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final model.ChatMessage item;
    public final BottomSheetDialog sheet;

    public CopyClickListener(MainActivity activity, model.ChatMessage item, BottomSheetDialog sheet) {
        this.activity = activity;
        this.item = item;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager)
                activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label only describes the clip; the message content is the text that gets pasted.
        ClipData clip = ClipData.newPlainText("content", item.content);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity, "copped", Toast.LENGTH_SHORT).show();
        sheet.dismiss();
    }
}
