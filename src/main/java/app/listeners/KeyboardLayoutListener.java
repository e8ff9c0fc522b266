/*
 * Infers whether the soft keyboard is open on each layout pass by comparing the input scroll
 * area's height with the tallest container height seen so far, then adjusts the chat screen once
 * per transition. On open it re-pins the message list between the header and input bar, scrolls to
 * the end and, unless the suggestion fragment is showing, lifts the input bar. On close it
 * re-pins, scrolls, drops input focus and lowers the bar. State lives in the activity's
 * keyboardState and maxContainerHeight fields, and a keyboardState other than 0 or 1 makes both
 * branches return early.
 */
package app.listeners;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import app.settings.AnalyticsHolder;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MainActivity activity;

    public KeyboardLayoutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // The current container size goes to AnalyticsHolder on every pass, before any early
        // return.
        AnalyticsHolder.containerWidth = activity.container.getWidth();
        AnalyticsHolder.containerHeight = activity.container.getHeight();

        // maxContainerHeight only grows, so it keeps the largest container height seen.
        if (activity.container.getHeight() > activity.maxContainerHeight) {
            activity.maxContainerHeight = activity.container.getHeight();
        }

        int visibleFrame = activity.scrollInput.getHeight();
        // A frame shorter than the largest height seen counts as the keyboard taking space. For
        // example, with a max of 2000, a frame of 1200 runs the open branch, and a frame of 2000
        // takes the close branch.
        if (visibleFrame < activity.maxContainerHeight) {
            // keyboardState 0/1 marks closed/open, so each transition runs once instead of on
            // every layout pass.
            if (activity.keyboardState != 0) {
                return;
            }
            activity.keyboardState = 1;

            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The top margin clears the header and the bottom margin clears the input bar at their
            // current heights, so the list sits between them.
            params.setMargins(0, activity.head.getHeight(), 0, activity.llInput.getHeight());
            activity.reMessage.setLayoutParams(params);
            activity.scrollToBottom();

            if (!MainActivity.isFragmentVisible(activity.suggestFragment)) {
                // Resets the bar to its resting offset, then animates it up by the _10sdp
                // dimension over 200 ms.
                activity.llInput.animate().translationY(0.0f)
                        .setDuration(0L).start();
                activity.llInput.animate()
                        .translationY(-activity.getResources()
                                .getDimension(R.dimen._10sdp))
                        .setDuration(200L).start();
                activity.fitWaveToMicrophone();
            }
        } else {
            if (activity.keyboardState != 1) {
                return;
            }
            activity.keyboardState = 0;

            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, activity.head.getHeight(), 0, activity.llInput.getHeight());
            activity.reMessage.setLayoutParams(params);
            activity.scrollToBottom();
            // Focus is cleared only on the close transition, so the field ends up unfocused once
            // the keyboard is gone.
            activity.edInput.clearFocus();
            activity.fitWaveToMicrophone();
            activity.llInput.animate().translationY(0.0f).setDuration(200L).start();
        }
    }
}
