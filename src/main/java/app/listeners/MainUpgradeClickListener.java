/*
 * Click handler with four behaviours picked by kind, with the owner cast to the type each one
 * needs. Kind 0 dismisses a dialog, and kind 1 logs the upgrade click and opens the reward dialog.
 * Kind 2 logs and hides the gallery album list. Any other kind moves the onboarding pager forward
 * or, from its last page, opens the main screen and sets the onboarding flag to false.
 */
package app.listeners;

import analytics.Analytics;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.settings.ConfigPrefs;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;
import com.pelnoren.ai.chat.bot.aichat.screen.onboard.OnboardActivity;

// Click listener whose action is chosen by kind
public final class MainUpgradeClickListener implements View.OnClickListener {

    public final View.OnCreateContextMenuListener owner;
    public final int kind;

    /**
     * owner is typed as OnCreateContextMenuListener, which Dialog, Activity and Fragment all
     * implement, so each kind can pass its own type and onClick casts it back.
     */
    public MainUpgradeClickListener(View.OnCreateContextMenuListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Dialog dialog = (Dialog) owner;
                dialog.dismiss();
                break;
            }
            case 1: {
                MainActivity activity = (MainActivity) owner;
                Analytics.logEvent("c_upgrade");
                activity.showRewardDialog();
                break;
            }
            case 2: {
                PickerGalleryFragment fragment = (PickerGalleryFragment) owner;
                Analytics.logEvent("gallery_c_hide_album");
                fragment.hideAlbumList();
                break;
            }
            default: {
                OnboardActivity activity = (OnboardActivity) owner;

                int currentItem = activity.currentPage;

                // With three pages, lastIndex is 2: on page 0 or 1 the pager moves to the next
                // page, and on page 2 the main screen opens.
                int lastIndex = activity.pagerAdapter.getItemCount() - 1;

                // the last page opens the main screen, other pages move to the next one
                if (currentItem == lastIndex) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                    // The flag is written after finish(); finish only schedules the close, so this
                    // line still runs.
                    ConfigPrefs.setConfigBoolean("KEY_show_onboard", false);
                } else {
                    activity.viewPager.setCurrentItem(currentItem + 1);
                }
                break;
            }
        }
    }
}
