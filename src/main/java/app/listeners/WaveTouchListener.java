/*
 * Touch handler that treats a horizontal drag as slide-to-cancel while the wave view is shown, and
 * a release as send or voice input. The start coordinates, the running slideOffset and
 * slideCancelled are kept on the activity and shared with other listeners.
 */
package app.listeners;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

import locale.LayoutDirection;
import analytics.Analytics;

public final class WaveTouchListener implements View.OnTouchListener {

    public final MainActivity activity;

    public WaveTouchListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        float f1 = 1.0F;
        float f = 0.0F;
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        Log.i("misdfd", (new StringBuilder("onTouch: ")).append(x).append(" : ").append(y).toString());
        // A start coordinate of 0 on either axis counts as a fresh gesture, so a touch exactly at
        // x or y 0 also restarts tracking.
        if (activity.offsetStartX == 0 || activity.offsetStartY == 0)
        {
            activity.offsetStartX = x;
            activity.offsetStartY = y;
            activity.slideCancelled = false;
        }
        if(motionEvent.getAction() == MotionEvent.ACTION_MOVE)
        {
            // Each move adds only the x change since the previous event, and the wave view shifts
            // by that same amount.
            float offsetX = x - activity.offsetStartX;
            activity.offsetStartX = x;
            activity.offsetStartY = y;
            activity.slideOffset += offsetX;
            activity.rlWave.animate().translationXBy(offsetX).setDuration(0L).start();
            // The cancel threshold is the negative of the _100sdp dimension, e.g. -300 px. When
            // slideOffset falls below it while the wave is shown, the wave hides and
            // slideCancelled blocks sending on release.
            float minSlideOffset = -activity.getResources().getDimension(R.dimen._100sdp);
            float slide = activity.slideOffset;
            float absSlideOffset = LayoutDirection.isRtl() ? slide - f : slide + f;
            // With f at 0 this is slideOffset * 100 / threshold; for example, -150 / -300 gives
            // 50.
            float percentage = (absSlideOffset * 100.0F) / (minSlideOffset - f);
            Analytics.interpolate(f1, f, (int)percentage);
            if(activity.slideOffset < minSlideOffset && activity.rlWave.getVisibility() == View.VISIBLE)
            {
                MainActivity.hideWaveAndStop(activity);
                activity.slideCancelled = true;
            }
        } else if(motionEvent.getAction() == MotionEvent.ACTION_UP)
        {
            // Releasing while the wave is shown only hides it. Otherwise, unless the slide was
            // cancelled, an empty input starts voice input and any other input is trimmed and
            // sent.
            if(activity.rlWave.getVisibility() == View.VISIBLE)
            {
                MainActivity.hideWaveAndStop(activity);
            } else if(!activity.slideCancelled)
            {
                if(activity.edInput.getText().toString().isEmpty())
                {
                    Analytics.logEvent("c_send_voice");
                    activity.startVoiceInput();
                } else {
                    Analytics.logEvent("c_send");
                    activity.sendMessage(activity.edInput.getText().toString().trim());
                }
            }
            // All tracking resets, and the wave view is shifted back by the total slide, ready for
            // the next gesture.
            activity.offsetStartX = 0.0F;
            activity.offsetStartY = 0.0F;
            activity.rlWave.animate().translationXBy(-activity.slideOffset).setDuration(0L).start();
            activity.slideOffset = 0.0F;
        }
        return false;
    }

}
