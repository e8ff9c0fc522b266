package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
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
        model.ChatMessage message = item;
        String content = message.content;
        // "clipboard" is Context.CLIPBOARD_SERVICE, so the cast to ClipboardManager holds.
        ClipboardManager clipboard = (ClipboardManager)
                activity.getSystemService("clipboard");
        // Copied as plain text under the label "content", replacing the current clip; a toast
        // confirms and the sheet closes.
        ClipData clip = ClipData.newPlainText("content", content);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity, "copped", 0).show();
        sheet.dismiss();
    }
}
