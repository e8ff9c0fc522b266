/*
 * Moves the splash screen to its third page when clicked. The third page fades in, and both
 * earlier pages are set to GONE, so the result is the same whether the first or second page was
 * showing.
 */
package app.listeners;

import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

// Shows the third splash page with the fade animation
public final class SplashFadeListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashFadeListener(SplashActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onClick(View v) {
        SplashActivity activity = this.activity;

        // This is the same fadeAnimation object that SplashAnimateListener uses for the second
        // page.
        activity.thirdSplash.startAnimation(activity.fadeAnimation);
        activity.thirdSplash.setVisibility(View.VISIBLE);
        activity.firstSplash.setVisibility(View.GONE);
        activity.secondSplash.setVisibility(View.GONE);

    }
}
