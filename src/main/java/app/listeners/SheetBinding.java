/*
 * Holds the activity and bottom sheet for ConversationAdapter's conversation listener but
 * overrides nothing, so any behaviour comes from the interface itself.
 */
package app.listeners;

import app.chat.ui.ConversationAdapter;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetBinding implements ConversationAdapter.ConversationListener {

    public final MainActivity activity;
    public final BottomSheetDialog sheet;

    public SheetBinding(MainActivity activity, BottomSheetDialog sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }
}
