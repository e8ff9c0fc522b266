package app.listeners;

import android.view.View;

import app.chat.ui.MessageAdapter;
import com.google.firebase.perf.transport.TransportManager;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import model.ChatMessage;

// Runnable whose action is chosen by kind
public final class UpdateMessageRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public UpdateMessageRunnable(Object owner, Object view, Object message, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = view;
        this.second = message;
    }
    @Override
    public final void run() {
        // Kind 0 redraws a message. Any other kind passes attributes and sessionInfo to the
        // transport manager through a new tb.j_2 builder.
        switch(kind){
            case 0:
                MainActivity.StreamListener handler = (MainActivity.StreamListener) owner;
                MessageAdapter.MessageViewHolder holder = (MessageAdapter.MessageViewHolder) first;
                ChatMessage message = (ChatMessage) second;
                // With a null holder nothing is drawn, and the message model is left as it is.
                if (holder != null) {
                    // The text is shown without the " _" that ContentUpdateRunnable appends.
                    holder.contentView.setText(message.content);
                    holder.typingView.setVisibility(View.INVISIBLE);
                    holder.contentView.setVisibility(View.VISIBLE);
                    MainActivity activity = handler.activity;
                    // ScrollTouchListener clears autoScroll during a drag, so the list does not
                    // jump while the user scrolls.
                    if (activity.autoScroll) {
                        activity.scrollToBottom();
                    }
                }
                break;
            default:
                TransportManager manager = (TransportManager) owner;
                tb.h_2 attributes = (tb.h_2) first;
                tb.d_2 sessionInfo = (tb.d_2) second;
                tb.j_2.a_2 builder = tb.j_2.F();
                builder.x();

                // attributes are set on builder.b before the builder reaches the manager.
                tb.j_2.C(builder.b, attributes);
                manager.log(builder, sessionInfo);
                break;
        }
    }
}
