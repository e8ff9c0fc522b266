/*
 * Measures the album list once, after its first real layout, and stores that height in the
 * fragment's albumHeight.
 */
package app.handlers;

import android.view.View;
import android.view.ViewTreeObserver;

import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;

/** Records the album list's full height once it is laid out, then closes the list until it is asked for. */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PickerGalleryFragment fragment;

    public GlobalLayoutListener(PickerGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Layout passes that leave the list at height 0 are ignored, and the listener stays
        // registered until a nonzero height appears.
        if (fragment.reAlbum.getHeight() == 0) {
            return;
        }
        // Unregistered before anything else, so later layout passes never overwrite the stored
        // height.
        fragment.reAlbum.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.albumHeight = fragment.reAlbum.getHeight();
        // INVISIBLE rather than GONE keeps both views in the layout while hiding them.
        fragment.reAlbum.setVisibility(View.INVISIBLE);
        fragment.rlAlbum.setVisibility(View.INVISIBLE);
    }
}
