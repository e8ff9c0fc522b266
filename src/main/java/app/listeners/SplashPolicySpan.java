/*
 * Clickable span that, like SplashLinkSpan, passes a click to SplashActivity.openPrivacyPolicy
 * with its activity.
 */
package app.listeners;

import android.text.style.ClickableSpan;
import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

public final class SplashPolicySpan extends ClickableSpan {

    public final SplashActivity activity;

    public SplashPolicySpan(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        SplashActivity.openPrivacyPolicy(activity);
    }
}
