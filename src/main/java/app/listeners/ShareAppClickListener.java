/*
 * Logs a share event, then reuses RateClickListener.shareStoreLink, so both rows send the same
 * intent.
 */
package app.listeners;

import android.view.View;

import analytics.Analytics;

import com.pelnoren.ai.chat.bot.aichat.screen.SettingFragment;

/** The settings' share row: shares the app's store link, as the rate row does. */
public final class ShareAppClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public ShareAppClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Analytics.logEvent("setting_c_share");
        // When the fragment has no activity nothing is shared, but the event above is still
        // logged.
        RateClickListener.shareStoreLink(fragment);
    }
}
