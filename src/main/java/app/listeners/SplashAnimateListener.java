/*
 * Moves the splash screen from its first page to its second when clicked. The second page starts
 * the shared fade animation and becomes visible, and the first page is removed from layout.
 */
package app.listeners;

import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

// Shows the second splash page with the fade animation
public final class SplashAnimateListener implements View.OnClickListener {
    public final SplashActivity activity;
    public SplashAnimateListener(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        SplashActivity activity = this.activity;
        activity.secondSplash.startAnimation(activity.fadeAnimation);
        activity.secondSplash.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the hidden first page no longer takes up space in the
        // layout.
        activity.firstSplash.setVisibility(View.GONE);
    }
}
