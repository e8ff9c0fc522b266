/*
 * Click handler with two roles, chosen by action. Action 0, on a MainActivity, opens the gallery
 * when storage access is already granted and otherwise requests the permissions that fit the
 * running Android version. Any other action logs an event and opens the privacy policy page from a
 * SettingFragment in a viewing app.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.SettingFragment;

import analytics.Analytics;

public final class PermissionPolicyClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public PermissionPolicyClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity activity = (MainActivity) target;
                Analytics.logEvent("c_scanner");
                if(activity.hasStoragePermission()){
                    activity.openGallery();
                }else {
                    // Below API 33 (Android 13) the legacy read and write storage permissions are
                    // requested; from 33 on, only READ_MEDIA_IMAGES is. Both requests use code
                    // 231, so the result arrives under that code.
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
                        activity.requestPermissions(new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },231);
                    }else{
                        activity.requestPermissions(new String[]{
                                Manifest.permission.READ_MEDIA_IMAGES,
                        },231);
                    }
                }
                return;
            default:
                SettingFragment fragment = (SettingFragment) target;
                Analytics.logEvent("setting_c_policy");
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/ai-chatbot-privacy-policy.html")));
        }
    }
}
