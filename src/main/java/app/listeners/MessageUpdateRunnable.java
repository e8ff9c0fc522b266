package app.listeners;

import android.view.View;

import app.chat.ui.MessageAdapter;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import model.ChatMessage;

// Shows the message text in the view holder at the given position
public final class MessageUpdateRunnable implements Runnable {

    public final MainActivity activity;
    public final int position;
    public final ChatMessage message;

    public MessageUpdateRunnable(MainActivity activity, int position, ChatMessage message) {
        this.activity = activity;
        this.position = position;
        this.message = message;
    }

    @Override
    public final void run() {
        // If the holder is null, nothing is drawn, but the message keeps its text.
        MessageAdapter.MessageViewHolder holder = (MessageAdapter.MessageViewHolder) activity.reMessage
                .findViewHolderForAdapterPosition(position);

        if (holder != null) {
            holder.contentView.setText(message.content);
            holder.typingView.setVisibility(View.INVISIBLE);
            holder.contentView.setVisibility(View.VISIBLE);
            // Scrolls only while autoScroll is set. ScrollTouchListener clears it during a drag,
            // so the user's scroll position is kept.
            if (activity.autoScroll) {
                activity.scrollToBottom();
            }
        }
    }
}
