package app.listeners;

import android.content.Intent;
import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.SettingFragment;
import com.pelnoren.ai.chat.bot.aichat.screen.SuggestFragment;
import com.pelnoren.ai.chat.bot.aichat.screen.iap.IAPActivity;

import textfield.IconDelegate;
import analytics.Analytics;

public final class ToolbarClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Object target;

    public ToolbarClickListener(int i, Object o) {
        action = i;
        target = o;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity ma1 = (MainActivity) target;
                int i = MainActivity.ZERO_INDEX;
                Analytics.logEvent("c_suggest");
                // The suggest fragment and its listener are created once, then reused.
                if (ma1.suggestFragment == null) {
                    SuggestFragment fragment = new SuggestFragment();
                    ma1.suggestFragment = fragment;
                    fragment.suggestListener = new MainSuggestionListener(ma1);
                    ma1.addFragment(fragment);
                }
                ma1.hideKeyboard();
                // Clears any X offset left by the settings slide, then snaps Y to the container
                // height and animates up to the header height. With a container of 1920 and a
                // header of 160, it moves from 1920 to 160.
                ma1.fragmentContainer.animate().translationX(0.0F).setDuration(0L).start();
                ma1.fragmentContainer.animate().translationY(0.0F).setDuration(0L).start();
                ma1.showFragment(ma1.suggestFragment);
                ma1.fragmentContainer.animate().translationY(ma1.container.getHeight()).setDuration(0L).start();
                ma1.fragmentContainer.animate().translationY(ma1.head.getHeight()).setDuration(ma1.animDuration).start();
                // The greeting block is hidden while the suggest panel covers it.
                ma1.llHi.setVisibility(View.INVISIBLE);
                return;
            case 1:
                SettingFragment sf = (SettingFragment) target;
                int d = SettingFragment.defaultMode;
                Analytics.logEvent("setting_c_upgrade");
                // Starts the upgrade screen only when g() returns non-null.
                if (sf.getActivity() != null) {
                    sf.getActivity().startActivity(new Intent(sf.getActivity(), IAPActivity.class));
                }
                return;
            default:
                IconDelegate nw = (IconDelegate) target;
                nw.onIconClick();
                return;
        }
    }
}
