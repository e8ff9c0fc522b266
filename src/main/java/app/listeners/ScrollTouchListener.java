package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

// Clears the flag while the list is dragged and sets it again when the finger is lifted
public final class ScrollTouchListener implements View.OnTouchListener {
    public final MainActivity activity;
    public ScrollTouchListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        // Other actions, such as ACTION_CANCEL, leave the flag unchanged, so a cancelled drag
        // keeps it false.
        if (action == MotionEvent.ACTION_MOVE) {
            activity.autoScroll = false;
        } else if (action == MotionEvent.ACTION_UP) {
            activity.autoScroll = true;
        }
        // Returns false so the list still receives the touch and scrolls.
        return false;
    }
}
