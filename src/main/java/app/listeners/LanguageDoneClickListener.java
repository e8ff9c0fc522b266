/*
 * A shared click handler for two screens, selected by type. On the splash screen it finishes the
 * language step. It stops the pending timer, records that the step was seen, and applies the
 * stored language to the default locale and to the resources. It then builds a clickable terms
 * sentence and swaps the first splash panel for the purchase panel. On the gallery picker it
 * either goes back or logs a tutorial event.
 */
package app.listeners;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import analytics.Analytics;
import app.settings.ConfigPrefs;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Locale;

/**
 * The type picks the action: 0 needs a SplashActivity target, and any other value needs a
 * PickerGalleryFragment.
 */
public final class LanguageDoneClickListener implements View.OnClickListener {
    // Selects which screen's click action this listener performs.
    public final int type;
    /**
     * A target that does not match type throws ClassCastException at the cast in onClick.
     */
    public final Object target;

    public LanguageDoneClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) target;
                Disposable timer = splashActivity.languageTimer;
                // languageTimer may be unset, and dispose() runs only when it exists.
                if (timer != null) {
                    // Disposing cancels whatever the timer was still going to emit.
                    timer.dispose();
                }
                splashActivity.analytics.logEvent(new Bundle(), "scr_language_done");
                // The flag is stored before the locale work, so a failure later in this method
                // still leaves the language step marked as done.
                ConfigPrefs.setConfigBoolean("KEY_show_language_splash", false);
                // Falls back to "en" when no language has been stored.
                String languageCode = ConfigPrefs.getConfigString("KEY_language_app", "en");
                // The constructor takes the stored code as a language only. A code that carries a
                // region, such as "pt-BR", is not split into language and country.
                Locale locale = new Locale(languageCode);
                // Locale.setDefault changes the default for the whole process, which also affects
                // date and number formatting elsewhere.
                Locale.setDefault(locale);
                Configuration configuration = splashActivity.getResources().getConfiguration();
                // Setting the JVM default alone would not change resource lookups. The resources
                // configuration is updated too.
                configuration.setLocale(locale);
                // Only resources loaded after this call use the new configuration. Text already on
                // screen keeps its language.
                splashActivity.getResources().updateConfiguration(configuration, splashActivity.getResources().getDisplayMetrics());
                SpannableString spannableString = new SpannableString("By continuing you agree to our Terms and Privacy policies.");
                // The offsets depend on this exact sentence: "Terms" spans 31 to 36 and "Privacy"
                // 41 to 48. If either word is removed from the text, indexOf gives -1 and setSpan
                // throws.
                int termsStart = spannableString.toString().indexOf("Terms");
                // The added 5 and 7 are the lengths of "Terms" and "Privacy", so each span ends
                // right after its word.
                int termsEnd = termsStart + 5;
                int privacyStart = spannableString.toString().indexOf("Privacy");
                int privacyEnd = privacyStart + 7;
                // Each word gets two spans: a clickable span from SplashLinkSpan or
                // SplashPolicySpan, and a white text color.
                SplashLinkSpan splashLinkSpan = new SplashLinkSpan(splashActivity);
                SplashPolicySpan splashPolicySpan = new SplashPolicySpan(splashActivity);
                ForegroundColorSpan privacyColor = new ForegroundColorSpan(Color.WHITE);
                ForegroundColorSpan termsColor = new ForegroundColorSpan(Color.WHITE);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing over text inserted at its
                // edges.
                spannableString.setSpan(splashLinkSpan, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(splashPolicySpan, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(termsColor, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(privacyColor, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                splashActivity.txtTerms.setText(spannableString);
                // Without LinkMovementMethod the clickable spans would not react to taps.
                splashActivity.txtTerms.setMovementMethod(LinkMovementMethod.getInstance());
                // The purchase panel fades in with the activity's prepared animation, while GONE
                // takes the first panel out of the layout.
                splashActivity.splashIap.startAnimation(splashActivity.fadeAnimation);
                splashActivity.splashIap.setVisibility(View.VISIBLE);
                splashActivity.firstSplash.setVisibility(View.GONE);
                return;
            default:
                PickerGalleryFragment pickerGalleryFragment = (PickerGalleryFragment) target;
                // Back is pressed only when photoTop is nonzero. Otherwise the click only logs an
                // event.
                if (pickerGalleryFragment.photoTop != 0.0f) {
                    pickerGalleryFragment.getActivity().onBackPressed();
                    return;
                } else {
                    // Reached when photoTop is exactly 0.0, the position where PhotoTouchListener
                    // stops dragging.
                    Analytics.logEvent("gallery_c_tutorial");
                    return;
                }
        }
    }
}
