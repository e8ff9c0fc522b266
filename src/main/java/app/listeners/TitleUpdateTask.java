/*
 * Applies a new title to a chat history item and redraws the conversation list; it touches the
 * adapter directly, so it must run on the UI thread.
 */
package app.listeners;

public final class TitleUpdateTask implements Runnable {

    public final RenameChatListener owner;
    public final model.ChatHistory item;
    public final String text;

    public TitleUpdateTask(RenameChatListener owner, model.ChatHistory item, String text) {
        this.owner = owner;
        this.item = item;
        this.text = text;
    }

    @Override
    public final void run() {
        item.title = text;
        owner.activity.conversationAdapter.notifyDataSetChanged();
    }
}
