/*
 * Click handler with three actions. Action 0 flips the stored voice playback setting and has the
 * activity apply it. Action 1 opens a prefilled error-report email from the settings screen. Any
 * other action toggles whether a text field's content is masked as a password and keeps the cursor
 * where it was.
 */
package app.listeners;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.SettingFragment;

import app.settings.ContactInfo;
import app.settings.ConfigPrefs;
import textfield.PasswordToggleDelegate;
import analytics.Analytics;

public final class SettingActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public SettingActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                // A missing key counts as true, as in toggleVoice, so the first tap turns playback
                // on. The stored value is flipped before toggleVoice runs.
                ConfigPrefs.setConfigBoolean("play_voice_audio", !ConfigPrefs.getConfigBoolean("play_voice_audio", true));
                mainActivity.toggleVoice();
                return;
            case 1:
                SettingFragment fragment = (SettingFragment) target;
                Analytics.logEvent("setting_c_report");
                FragmentActivity activity = fragment.getActivity();
                try {
                    // Any exception while building or starting the email intent, such as no app
                    // being able to handle it, ends in a short retry toast instead of a crash.
                    String feedbackSubject = activity.getResources().getString(R.string.report_error);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_EMAIL, ContactInfo.supportEmails);
                    intent.putExtra(Intent.EXTRA_SUBJECT, feedbackSubject);

                    intent.setType("message/rfc822");
                    // setPackage limits the send intent to a single mail app package, so
                    // startActivity throws when that app is absent, and the catch below shows the
                    // toast.
                    intent.setPackage("com.google.android.gm");
                    String line = activity.getString(R.string.sorry_experience) + "\n\n";
                    String prob = activity.getString(R.string.write_problem) + "\n\n";
                    String fix = activity.getString(R.string.my_problem);
                    // The body joins three localized strings: sorry_experience and write_problem,
                    // each followed by a blank line, and then my_problem.
                    intent.putExtra(Intent.EXTRA_TEXT, line + prob + fix);
                    activity.startActivity(intent);
                } catch (Exception e1) {
                    Toast.makeText(activity, activity.getString(R.string.error_try_again), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                PasswordToggleDelegate delegate = (PasswordToggleDelegate) target;
                TextView editText = delegate.editText;
                // Nothing happens when the delegate has no edit text.
                if (null != editText) {
                    int cursor = editText.getSelectionEnd();
                    boolean hidden;
                    // hidden is true only when the field currently uses
                    // PasswordTransformationMethod. The text is then shown plain; otherwise it is
                    // masked.
                    if (delegate.editText == null || !(delegate.editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        hidden = false;
                    } else {
                        hidden = true;
                    }
                    if (hidden) {
                        delegate.editText.setTransformationMethod(null);
                    } else {
                        delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // The selection end saved before the change is restored afterwards.
                    // getSelectionEnd returns -1 when there is no selection, and that case skips
                    // the restore.
                    if (cursor >= 0) {
                        delegate.editText.setSelection(cursor);
                    }
                    // The icon is refreshed last, so it matches the new masking state.
                    delegate.refreshIconState();
                }
                return;
        }
    }
}
