/*
 * Applies one of three results picked by kind. Kind 0 puts a conversation list into the main
 * screen's adapter and hides the empty-list text, and kind 1 puts a photo list into the gallery
 * picker's adapter. Both refresh their adapter with notifyDataSetChanged, so they belong on the UI
 * thread. Any other kind completes a Firebase OptionalProvider once: it stores the real provider
 * and passes it to the handler that was waiting for it.
 */
package app.listeners;

import android.view.View;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;

import java.util.List;

// Runnable whose action is chosen by kind
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * payload is the list for kinds 0 and 1 and the Provider for other kinds; target must be the
     * matching MainActivity, PickerGalleryFragment or OptionalProvider.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) target;
                List items = (List) payload;
                // The empty-conversation text is hidden for any list passed in, including an empty
                // one.
                activity.noConversationText.setVisibility(View.INVISIBLE);
                // The adapter keeps a reference to this same list, and notifyDataSetChanged
                // redraws every row from it.
                activity.conversationAdapter.conversations = items;
                activity.conversationAdapter.notifyDataSetChanged();
                break;
            case 1:
                PickerGalleryFragment fragment = (PickerGalleryFragment) target;
                List gallery = (List) payload;
                fragment.photoAdapter.photos = gallery;
                fragment.photoAdapter.notifyDataSetChanged();
                break;
            default:
                OptionalProvider result = (OptionalProvider) target;
                Provider provider = (Provider) payload;
                // Once delegate holds a provider, a repeated call throws here.
                if (result.delegate != OptionalProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler handler;
                // The handler is taken and cleared under the lock, so only one caller gets it. It
                // is then called outside the lock.
                synchronized (result) {
                    handler = result.handler;
                    result.handler = null;
                    result.delegate = provider;
                }
                // The handler gets the new provider; delegate is already set at this point, so any
                // later call reaches the throw above.
                handler.handle(provider);
                break;
        }
    }
}
