/*
 * Runs one of five actions picked by kind, with owner and value cast back to the types each one
 * needs. Kinds 0 and 3 serve a streamed chat reply. Kind 0 appends a received chunk to the last
 * message and posts a ContentUpdateRunnable to the UI thread. Kind 3 draws the finished text with
 * UpdateMessageRunnable and hands the message to MessageTask kind 1. Kind 1 closes a progress
 * dialog and resets the gallery crop view. Kind 2 delivers a Firebase event to the handler held as
 * a map entry's key. Any other kind adds a record built by the manager to its list when one is
 * produced.
 */
package app.listeners;

import android.app.Dialog;

import app.chat.ui.MessageAdapter;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;
import model.ChatMessage;

import java.util.Map;

// Runnable whose action is chosen by kind
public final class MultiTaskRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object value;

    /**
     * owner and value must match kind: kinds 0 and 3 need a StreamListener, kind 1 needs a
     * PickerGalleryFragment and a Dialog, and kind 2 needs a Map.Entry and an Event.
     */
    public MultiTaskRunnable(Object owner, int kind, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MainActivity.StreamListener updater = (MainActivity.StreamListener) owner;
                String chunk = (String) value;
                MainActivity activity = updater.activity;

                // The holder is null when the last row is off screen; ContentUpdateRunnable then
                // skips drawing, while the chunk is still appended to the message.
                MessageAdapter.MessageViewHolder lastRow = (MessageAdapter.MessageViewHolder) activity.reMessage
                        .findViewHolderForAdapterPosition(activity.messageAdapter.getItemCount() - 1);
                // This assumes at least one message. If the count is 0, the index becomes -1.
                ChatMessage message = activity.messageAdapter.messages
                        .get(activity.messageAdapter.getItemCount() - 1);

                // append the received text to the last message and show it
                if (message != null) {
                    // The content changes before the UI update is posted, so the posted runnable
                    // shows text that includes this chunk; "Hel" followed by "lo" leaves "Hello".
                    message.content = message.content + chunk;
                    activity.runOnUiThread(new ContentUpdateRunnable(activity, lastRow, message, 0));
                }
                break;
            }
            case 1: {
                final PickerGalleryFragment fragment = (PickerGalleryFragment) owner;
                final Dialog progress = (Dialog) value;
                progress.dismiss();
                fragment.resetCropView();
                break;
            }
            case 3: {
                // The whole reply has arrived: the last row shows it without the " _" marker, and
                // it replaces the placeholder in the chat file.
                MainActivity.StreamListener listener = (MainActivity.StreamListener) owner;
                MainActivity activity = listener.activity;
                int last = activity.messageAdapter.getItemCount() - 1;
                ChatMessage message = activity.messageAdapter.messages.get(last);
                // run() is called directly, so both steps happen on the current thread in this
                // order: first the row is drawn, then the message is passed on.
                new UpdateMessageRunnable(listener, activity.reMessage.findViewHolderForAdapterPosition(last), message, 0).run();
                new dispatch.MessageTask(activity, 1, message).run();
                break;
            }
            case 2: {
                final Map.Entry entry = (Map.Entry) owner;
                final Event event = (Event) value;

                ((EventHandler) entry.getKey()).handle(event);
                break;
            }
            default: {
                final qb.a_2 manager = (qb.a_2) owner;
                final sb.f_2 gaugeMetadata = (sb.f_2) value;
                tb.e messageRecord = manager.b(gaugeMetadata);
                // When b returns null, nothing is added, so the list only receives non-null
                // records.
                if (messageRecord != null) {
                    manager.a_5.add(messageRecord);
                }
                break;
            }
        }
    }
}
