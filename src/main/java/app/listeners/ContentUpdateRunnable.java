/*
 * Runs one of two actions picked by kind, with its three inputs stored as untyped objects and cast
 * back inside run. Kind 0 draws a message that is still streaming: the text gets a trailing " _"
 * marker, the typing indicator is hidden, and the list scrolls to the bottom when allowed.
 * MultiTaskRunnable kind 0 posts this kind to the UI thread for each received chunk. Any other
 * kind passes a name and a session object to a static method of the Firebase Performance
 * GaugeManager.
 */
package app.listeners;

import android.view.View;

import app.chat.ui.MessageAdapter;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.google.firebase.perf.session.gauges.GaugeManager;
import model.ChatMessage;

// Runnable whose action is chosen by kind
public final class ContentUpdateRunnable implements Runnable {

    /**
     * Selects the branch in run: 0 for the streaming message update, and any other value for the
     * gauge call.
     */
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    /**
     * The casts in run must match kind. For kind 0, owner is a MainActivity, view is a message
     * view holder or null, and message is a ChatMessage; a mismatch throws ClassCastException only
     * when run executes.
     */
    public ContentUpdateRunnable(Object owner, Object view, Object message, int kind) {
        this.owner = owner;
        this.first = view;
        this.second = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) owner;
                MessageAdapter.MessageViewHolder holder = (MessageAdapter.MessageViewHolder) first;
                ChatMessage message = (ChatMessage) second;
                // A null holder means the row is not on screen, so nothing is drawn and no scroll
                // happens; the ChatMessage itself is never changed here.
                if (holder != null) {
                    // The " _" suffix marks text that is still arriving; UpdateMessageRunnable
                    // kind 0 later sets the same content without it.
                    holder.contentView.setText(message.content + " _");
                    holder.typingView.setVisibility(View.INVISIBLE);
                    holder.contentView.setVisibility(View.VISIBLE);
                    // The scroll is skipped while a drag has cleared autoScroll.
                    if (activity.autoScroll) {
                        activity.scrollToBottom();
                    }
                }
                break;
            }
            default: {
                GaugeManager gaugeManager = (GaugeManager) owner;
                String traceName = (String) first;
                tb.d_2 sessionInfo = (tb.d_2) second;
                GaugeManager.c(gaugeManager, traceName, sessionInfo);
                break;
            }
        }
    }
}
