package app.listeners;

import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

public final class MainActivityLongClickListener implements android.view.View.OnLongClickListener {

    public final MainActivity activity;

    public MainActivityLongClickListener(MainActivity ma) {
        activity = ma;
    }

    @Override
    public final boolean onLongClick(View view) {
        MainActivity ma = activity;
        // slideCancelled is cleared before recording starts. Returning false leaves the long press
        // unconsumed, so normal click handling still runs on release.
        ma.slideCancelled = false;
        ma.startVoiceInput();
        return false;
    }
}
