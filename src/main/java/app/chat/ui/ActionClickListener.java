/*
 * Reopens a saved conversation in the chat screen, or just closes a bottom sheet, depending on the
 * integer code given at construction. In the reopen path it restores the chat session, rebuilds
 * the activity's JSON record of the chat from the conversation's messages and saves it. It then
 * points the activity's message adapter at the conversation's list and closes the history sheet.
 * Because target and payload are untyped, each code relies on the caller passing the matching
 * types.
 */
package app.chat.ui;

import app.listeners.SheetBinding;

import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import chat.ChatSession;

import data.ChatHistoryStore;

import model.ChatHistory;
import model.ChatMessage;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 opens a saved conversation, any other kind closes the message options sheet
        switch (kind) {
            case 0:
                ConversationAdapter adapter = (ConversationAdapter) target;
                ChatHistory conversation = (ChatHistory) payload;
                // The adapter's listener must be a SheetBinding, since it supplies both the
                // activity to update and the sheet closed at the end.
                SheetBinding binding = (SheetBinding) adapter.listener;
                MainActivity mainActivity = binding.activity;

                try {
                    ChatSession.restoreHistory(conversation);
                    mainActivity.chatFile = ChatHistoryStore.get(conversation.id);
                    // messageArray is stored under "message" before the loop fills it; org.json
                    // keeps the reference, so each entry added below also appears inside chatJson.
                    mainActivity.chatJson = new JSONObject();
                    mainActivity.messageArray = new JSONArray();
                    mainActivity.chatJson.put("id", conversation.id);
                    mainActivity.chatJson.put("title", conversation.title);
                    mainActivity.chatJson.put("message", mainActivity.messageArray);
                    for (int i = 0; i < conversation.messageList.size(); i++) {
                        ChatMessage chatMessage = conversation.messageList.get(i);
                        JSONObject messageJson = new JSONObject();
                        // Each message becomes {"user": flag, "content": text}, in list order.
                        messageJson.put("user", chatMessage.isUser);
                        messageJson.put("content", chatMessage.content);
                        mainActivity.messageArray.put(messageJson);
                    }
                    mainActivity.saveChatHistory();
                } catch (Exception ignored) {
                }
                // These lines run even when the block above throws, because the exception is
                // discarded. Old rows are cleared and announced before the adapter takes the
                // conversation's own list, which it then shares rather than copies.
                mainActivity.messageAdapter.messages.clear();
                mainActivity.messageAdapter.notifyDataSetChanged();
                mainActivity.messageAdapter.messages = conversation.messageList;
                mainActivity.messageAdapter.notifyDataSetChanged();
                binding.sheet.dismiss();
                return;
            default:
                // Other codes need a BottomSheetDialog as payload; MessageLongClickListener passes
                // its option sheet with code 1.
                BottomSheetDialog sheet = (BottomSheetDialog) payload;
                sheet.dismiss();
        }
    }
}
