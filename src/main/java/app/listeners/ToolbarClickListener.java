/*
 * Click handler with three actions. Action 0 slides the suggestion panel up over a MainActivity
 * and creates the panel on first use. Action 1 opens the upgrade screen from the settings
 * fragment, and any other action forwards the click to an IconDelegate.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.SettingFragment;
import com.pelnoren.ai.chat.bot.aichat.screen.SuggestFragment;
import com.pelnoren.ai.chat.bot.aichat.screen.iap.IAPActivity;

import textfield.IconDelegate;
import analytics.Analytics;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ToolbarClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity activity = (MainActivity) target;
                Analytics.logEvent("c_suggest");
                // The suggestion fragment is built and added only once, and its listener is
                // attached before it is added.
                if (activity.suggestFragment == null) {
                    SuggestFragment suggestFragment = new SuggestFragment();
                    activity.suggestFragment = suggestFragment;
                    suggestFragment.suggestListener = new MainSuggestionListener(activity);
                    activity.addFragment(suggestFragment);
                }
                activity.hideKeyboard();
                // Both translations are zeroed first, which undoes any earlier slide such as the
                // settings panel's horizontal entry.
                activity.fragmentContainer.animate().translationX(0.0F).setDuration(0L).start();
                activity.fragmentContainer.animate().translationY(0.0F).setDuration(0L).start();
                activity.showFragment(activity.suggestFragment);
                // The panel jumps down by the container's height and then animates to the head's
                // height. With a 1000 px container and a 150 px head, it rises 850 px over
                // animDuration.
                activity.fragmentContainer.animate().translationY(activity.container.getHeight()).setDuration(0L).start();
                activity.fragmentContainer.animate().translationY(activity.head.getHeight()).setDuration(activity.animDuration).start();
                // INVISIBLE keeps llHi's space in the layout.
                activity.llHi.setVisibility(View.INVISIBLE);
                return;
            case 1:
                SettingFragment fragment = (SettingFragment) target;
                Analytics.logEvent("setting_c_upgrade");
                // Starts the upgrade screen only when getActivity() returns non-null.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().startActivity(new Intent(fragment.getActivity(), IAPActivity.class));
                }
                return;
            default:
                IconDelegate delegate = (IconDelegate) target;
                delegate.onIconClick();
                return;
        }
    }
}
