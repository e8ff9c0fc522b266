/*
 * Background job that turns each file in the saved-chat folder into a ChatHistory and passes the
 * list to the ResponseCallback given as target. Each file must hold a "message" array of objects
 * with "content" and "user"; "id" and "title" are optional. The first file that fails to read or
 * parse ends the whole load with onError, and no list is delivered.
 */
package data;

import api.ResponseCallback;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.ChatbotApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import model.ChatHistory;
import model.ChatMessage;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Kind 3 reads every saved chat, newest first, and hands the list to the callback; with none saved,
 * or when a file can not be read, the callback gets an error instead.
 */
public final class ConversationLoadTask implements Runnable {
    public final int kind;
    public final Object target;

    public ConversationLoadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ResponseCallback callback = (ResponseCallback) target;
        File[] files = ChatHistoryStore.folder().listFiles();
        // listFiles returns null when the folder does not exist yet, which is treated the same as
        // an empty folder.
        if (files == null || files.length == 0) {
            callback.onError(ChatbotApplication.appContext.getString(R.string.no_conversation));
            return;
        }
        // Names are the chats' start times, so the newest sorts last.
        Arrays.sort(files, Collections.reverseOrder());
        // The list keeps the reversed file order. File compares paths as text, so 20.txt comes
        // before 19.txt.
        ArrayList<ChatHistory> conversations = new ArrayList<>();
        try {
            for (File file : files) {
                JSONObject json = ChatHistoryStore.read(file);
                ChatHistory conversation = new ChatHistory();
                // A chat that was never renamed or restored has no id or title in its file.
                conversation.id = json.optString("id", file.getName().replace(".txt", ""));
                JSONArray messages = json.getJSONArray("message");
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject message = messages.getJSONObject(i);
                    conversation.messageList.add(new ChatMessage(message.getString("content"), message.getBoolean("user")));
                }
                // The fallback title is the first message's text, or "" for a chat that has no
                // messages.
                String firstQuestion = conversation.messageList.isEmpty() ? "" : conversation.messageList.get(0).content;
                conversation.title = json.optString("title", firstQuestion);
                conversations.add(conversation);
            }
        } catch (Exception error) {
            // Any exception from reading or parsing ends up here. The callback gets the
            // exception's message, which can be null.
            callback.onError(error.getMessage());
            return;
        }
        callback.onSuccess(conversations);
    }
}
