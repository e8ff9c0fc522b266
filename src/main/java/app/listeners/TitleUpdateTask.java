package app.listeners;

public final class TitleUpdateTask implements Runnable {

    public final TitledResponseListener owner;
    public final holder.ChatHistory item;
    public final String text;

    public TitleUpdateTask(TitledResponseListener owner, holder.ChatHistory item, String text) {
        this.owner = owner;
        this.item = item;
        this.text = text;
    }

    @Override
    public final void run() {
        holder.ChatHistory item = this.item;
        String text = this.text;
        item.title = text;
        owner.activity.holder.notifyDataSetChanged();
    }
}
