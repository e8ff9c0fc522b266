/*
 * Moves the album list's height along with a ValueAnimator, with one layout request per frame.
 */
package albums;

import android.animation.ValueAnimator;

import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;

/** Sets the album list's height to each animated value, as the album list opens. */
public final class AlbumHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final PickerGalleryFragment fragment;

    public AlbumHeightUpdater(PickerGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is unboxed as an int, so the animator must produce Integer values. A
        // float animator would throw ClassCastException here.
        fragment.reAlbum.getLayoutParams().height = (int) animation.getAnimatedValue();
        // Changing the layout params has no visible effect until requestLayout asks for a new
        // measure and layout.
        fragment.reAlbum.requestLayout();
    }
}
