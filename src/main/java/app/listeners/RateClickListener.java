/*
 * Click handler for two actions, selected by kind: the settings rate row and a text-clearing
 * action. It also holds shareStoreLink, the share routine that ShareAppClickListener reuses.
 */
package app.listeners;

import analytics.Analytics;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.screen.SettingFragment;

// kind 0 shares the store link of the app; other kinds clear the text field
public final class RateClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Cast to SettingFragment for kind 0 and to x8.f_2 for any other kind. A wrong pairing throws
     * ClassCastException.
     */
    public final Object owner;

    public RateClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                SettingFragment fragment = (SettingFragment) owner;
                // Logs setting_c_rate, and then shares the store link.
                Analytics.logEvent("setting_c_rate");
                // shareStoreLink is static, so other listeners can call it with only the fragment.
                shareStoreLink(fragment);
                break;
            default:
                x8.f_2 delegate = (x8.f_2) owner;

                EditText inputField = delegate.i;
                // Nothing happens when field i is null. q() runs whenever the field exists, even
                // if its text is null.
                if (inputField != null) {
                    Editable text = inputField.getText();
                    if (text != null) {
                        // clear() empties the existing Editable in place, so the EditText keeps
                        // the same text object.
                        text.clear();
                    }
                    delegate.q();
                }
                break;
        }
    }

    /** Shares the app's store link as plain text. */
    public static void shareStoreLink(SettingFragment fragment) {
        // When getActivity() returns null, nothing is shared.
        if (fragment.getActivity() != null) {
            String shareContent = fragment.getActivity().getString(R.string.content_share_email);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getActivity().getString(R.string.subject_email_invite));
            // The share string is followed directly by the store address and the package name,
            // with no separator added between them.
            intent.putExtra(
                    Intent.EXTRA_TEXT,
                    shareContent + "https://play.google.com/store/apps/details?id="
                            + fragment.getActivity().getPackageName()
            );
            // The text/plain type lets any app that accepts plain-text sends offer itself as a
            // target.
            intent.setType("text/plain");
            // startActivity throws ActivityNotFoundException if no app accepts a
            // text/plain send.
            fragment.getActivity().startActivity(intent);
        }
    }
}
