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
        PickerGalleryFragment f = fragment;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                f.touchPoint = new android.graphics.PointF(event.getRawX(), event.getRawY());
                return false;
            case MotionEvent.ACTION_MOVE:
                if (f.touchPoint == null || f.photoTop == 0) {
                    return false;
                }
                f.photoTop = Math.max(0, Math.min(f.initialPhotoTop, f.photoTop + event.getRawY() - f.touchPoint.y));
                f.touchPoint.set(event.getRawX(), event.getRawY());
                f.rlPhoto.setTranslationY(f.photoTop);
                return true;
            case MotionEvent.ACTION_UP:
                if (f.touchPoint == null || f.photoTop == 0) {
                    return false;
                }
                f.touchPoint = null;
                f.photoTop = f.photoTop < f.initialPhotoTop / 2 ? 0 : f.initialPhotoTop;
                f.rlPhoto.animate().translationY(f.photoTop).setDuration(200).start();
                f.head.animate().alpha(f.photoTop == 0 ? 1 : 0).setDuration(200).start();
                return true;
            default:
                return false;
        }
    }
}
