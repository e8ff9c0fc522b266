/*
 * Background rename that reads the chat's file and puts id and title into its JSON. It writes the
 * file back whole, then reports the new title through onSuccess. Writing id as well means
 * ConversationLoadTask later reads the id from the file rather than from the file name.
 */
package storage;

import api.ResponseCallback;

import data.ChatHistoryStore;

import java.io.File;

import model.ChatHistory;

import org.json.JSONObject;

/** Kind 0 writes a saved chat's new title into its file, then reports to the callback. */
public final class HistoryTask implements Runnable {
    public final ChatHistory history;
    public final String title;
    public final ResponseCallback callback;
    public final int kind;

    public HistoryTask(ChatHistory history, String title, ResponseCallback callback, int kind) {
        this.history = history;
        this.title = title;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        File file = ChatHistoryStore.get(history.id);
        try {
            JSONObject json = ChatHistoryStore.read(file);
            json.put("id", history.id);
            json.put("title", title);
            ChatHistoryStore.write(json.toString(), file.getAbsolutePath());
        } catch (Exception error) {
            // Read, parse and write failures all end here with a fixed message instead of the
            // cause, and onSuccess is skipped.
            callback.onError("Can not rename file");
            return;
        }
        callback.onSuccess(title);
    }
}
