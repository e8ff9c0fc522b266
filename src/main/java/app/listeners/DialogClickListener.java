/*
 * Click handler used by two screens, dispatching on type: 0 treats target as MainActivity, logs an
 * event, closes its reward dialog and opens IAPActivity; any other value treats target as
 * SettingFragment, logs an event and sends back navigation to its host activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import analytics.Analytics;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.SettingFragment;
import com.pelnoren.ai.chat.bot.aichat.screen.iap.IAPActivity;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which screen's click action this listener performs.
    public final int type;
    /**
     * Must be an instance of the class its type expects, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Analytics.logEvent("dialog_reward_get_premium");
                mainActivity.rewardDialog.dismiss();
                mainActivity.startActivity(new Intent(mainActivity, IAPActivity.class));
                return;
            default:
                SettingFragment settingFragment = (SettingFragment) target;
                Analytics.logEvent("setting_c_back");
                // getActivity() returns null once the fragment is detached, so this path needs the
                // click to arrive while the fragment is attached.
                settingFragment.getActivity().onBackPressed();
                return;
        }
    }
}
