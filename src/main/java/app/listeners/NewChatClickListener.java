/*
 * Starts a new chat from the menu sheet: it logs an analytics event, empties both the visible
 * message list and the static ChatSession history, calls updateHiVisibility and closes the sheet.
 */
package app.listeners;

import analytics.Analytics;

import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class NewChatClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final BottomSheetDialog sheet;

    public NewChatClickListener(MainActivity activity, BottomSheetDialog sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        Analytics.logEvent("menu_c_new_chat");
        activity.messageAdapter.messages.clear();
        activity.messageAdapter.notifyDataSetChanged();
        // Clearing only the adapter would leave the earlier messages in the static
        // ChatSession.messages list.
        chat.ChatSession.messages.clear();
        activity.updateHiVisibility();
        sheet.dismiss();
    }
}
