package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.TTT.ai.chatbot.chatgpt.chatai.R;

// Keeps the parent from intercepting touches on the input field until the finger is lifted
public final class InputTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.edInput) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // The parent may intercept again only on ACTION_UP.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returns false so the EditText still handles the touch for cursor and scrolling.
        return false;
    }
}
