/*
 * Calls the splash activity's showLanguage on each click; the listener keeps only the activity and
 * has no state of its own.
 */
package app.listeners;

import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

public final class SplashStartListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashStartListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showLanguage();
    }
}
