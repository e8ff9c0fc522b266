package app.listeners;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import analytics.Analytics;
import app.settings.ConfigPrefs;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;

import java.util.Locale;

/**
 * The type picks the action: 0 needs a SplashActivity target, and any other value needs a
 * PickerGalleryFragment.
 */
public final class LanguageDoneClickListener implements View.OnClickListener {
    // Selects which screen's click action this listener performs.
    public final int type;
    public final Object target;

    public LanguageDoneClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) obj;
                io.reactivex.rxjava3.disposables.Disposable task = splashActivity.languageTimer;
                // languageTimer may be unset, and dispose() runs only when it exists.
                if (task != null) {
                    task.dispose();
                }
                splashActivity.analytics.logEvent(new Bundle(), "scr_language_done");
                ConfigPrefs.setConfigBoolean("KEY_show_language_splash", false);
                // Falls back to "en" when no language has been stored.
                String config_string = ConfigPrefs.getConfigString("KEY_language_app", "en");
                Locale locale = new Locale(config_string);
                Locale.setDefault(locale);
                Configuration configuration = splashActivity.getResources().getConfiguration();
                // Setting the JVM default alone would not change resource lookups. The resources
                // configuration is updated too.
                configuration.setLocale(locale);
                splashActivity.getResources().updateConfiguration(configuration, splashActivity.getResources().getDisplayMetrics());
                SpannableString spannableString = new SpannableString("By continuing you agree to our Terms and Privacy policies.");
                // The offsets depend on this exact sentence: "Terms" spans 31 to 36 and "Privacy"
                // 41 to 48. If either word is removed from the text, indexOf gives -1 and setSpan
                // throws.
                int iIndexOf = spannableString.toString().indexOf("Terms");
                int length = iIndexOf + 5;
                int iIndexOf2 = spannableString.toString().indexOf("Privacy");
                int length2 = iIndexOf2 + 7;
                SplashLinkSpan splashLinkSpan = new SplashLinkSpan(splashActivity);
                SplashPolicySpan splashPolicySpan = new SplashPolicySpan(splashActivity);
                // Color -1 is 0xFFFFFFFF, opaque white.
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-1);
                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(-1);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow over text
                // inserted at its edges.
                spannableString.setSpan(splashLinkSpan, iIndexOf, length, 33);
                spannableString.setSpan(splashPolicySpan, iIndexOf2, length2, 33);
                spannableString.setSpan(foregroundColorSpan2, iIndexOf, length, 33);
                spannableString.setSpan(foregroundColorSpan, iIndexOf2, length2, 33);
                splashActivity.txtTerms.setText(spannableString);
                // Without LinkMovementMethod the clickable spans would not react to taps.
                splashActivity.txtTerms.setMovementMethod(LinkMovementMethod.getInstance());
                // Visibility 0 is VISIBLE and 8 is GONE.
                splashActivity.splashIap.startAnimation(splashActivity.fadeAnimation);
                splashActivity.splashIap.setVisibility(0);
                splashActivity.firstSplash.setVisibility(8);
                return;
            default:
                PickerGalleryFragment pickerGalleryFragment = (PickerGalleryFragment) obj;
                // Back is pressed only when photoTop is nonzero. Otherwise the click only logs an
                // event.
                if (pickerGalleryFragment.photoTop != 0.0f) {
                    pickerGalleryFragment.getActivity().onBackPressed();
                    return;
                } else {
                    Analytics.logEvent("gallery_c_tutorial");
                    return;
                }
        }
    }
}
