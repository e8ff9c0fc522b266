package app.listeners;

import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;

import java.util.List;

// Runnable whose action is chosen by kind
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kind 0 fills the main screen's list and kind 1 the gallery adapter. Any other kind hands
        // the provider to result, and does so only once.
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) target;
                List items = (List) payload;
                activity.noConversationText.setVisibility(View.INVISIBLE);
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
                n9.u result = (n9.u) target;
                ra.b_2 provider = (ra.b_2) payload;
                // Once b holds a provider, a repeated call throws here.
                if (result.b != n9.u.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ra.a_2.a_3 handler;
                // The handler is taken and cleared under the lock, so only one caller gets it. d
                // is then called outside the lock.
                synchronized (result) {
                    handler = result.a;
                    result.a = null;
                    result.b = provider;
                }
                handler.d(provider);
                break;
        }
    }
}
