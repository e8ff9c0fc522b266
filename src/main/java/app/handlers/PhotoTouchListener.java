/*
 * Implements the panel drag through three values on the fragment: touchPoint, photoTop and
 * initialPhotoTop. A press stores the start point, each move shifts photoTop by the finger's
 * vertical delta, and a release snaps it to one end.
 */
package app.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;

/**
 * Drags the photo panel up and down with the finger while it is not at the top; on release it goes
 * to the top when it was dragged past half of its start, and back otherwise. The head shows while
 * the panel is at the top.
 */
public final class PhotoTouchListener implements View.OnTouchListener {
    public final PickerGalleryFragment fragment;

    public PhotoTouchListener(PickerGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PickerGalleryFragment picker = fragment;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                picker.touchPoint = new android.graphics.PointF(event.getRawX(), event.getRawY());
                // Returning false on a press leaves the touch to other handlers. Moves and
                // releases that drag return true to consume the event.
                return false;
            case MotionEvent.ACTION_MOVE:
                // A photoTop of 0 disables dragging. A move that reaches 0 mid-gesture stops
                // following the finger from the next event on.
                if (picker.touchPoint == null || picker.photoTop == 0) {
                    return false;
                }
                // Clamped to the range 0 to initialPhotoTop. With initialPhotoTop 400, photoTop
                // 380 and a finger move of +50, the result is 400, not 430.
                picker.photoTop = Math.max(0, Math.min(picker.initialPhotoTop, picker.photoTop + event.getRawY() - picker.touchPoint.y));
                // Reset on each move so the next delta is measured from this event.
                picker.touchPoint.set(event.getRawX(), event.getRawY());
                picker.rlPhoto.setTranslationY(picker.photoTop);
                return true;
            case MotionEvent.ACTION_UP:
                if (picker.touchPoint == null || picker.photoTop == 0) {
                    return false;
                }
                picker.touchPoint = null;
                // With initialPhotoTop 400, a release at 150 snaps to 0. Releases at exactly 200
                // or at 250 snap back to 400.
                picker.photoTop = picker.photoTop < picker.initialPhotoTop / 2 ? 0 : picker.initialPhotoTop;
                picker.rlPhoto.animate().translationY(picker.photoTop).setDuration(200).start();
                picker.head.animate().alpha(picker.photoTop == 0 ? 1 : 0).setDuration(200).start();
                return true;
            default:
                return false;
        }
    }
}
