/*
 * Clickable text span on the splash screen whose click opens the privacy policy through
 * SplashActivity.openPrivacyPolicy.
 */
package app.listeners;

import android.text.style.ClickableSpan;
import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

public final class SplashLinkSpan extends ClickableSpan {

    public final SplashActivity activity;

    public SplashLinkSpan(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        SplashActivity.openPrivacyPolicy(activity);
    }
}
