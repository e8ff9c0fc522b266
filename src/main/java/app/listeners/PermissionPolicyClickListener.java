package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.SettingFragment;

import analytics.Analytics;

public final class PermissionPolicyClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Object target;

    public PermissionPolicyClickListener(int i, Object o) {
        action = i;
        target = o;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity ma = (MainActivity) target;
                int i = MainActivity.ZERO_INDEX;
                Analytics.logEvent("c_scanner");
                // If permission is already held the gallery opens directly. Otherwise the result
                // arrives in onRequestPermissionsResult with code 231, which must match there.
                if(ma.hasStoragePermission()){
                    ma.openGallery();
                }else {
                    // Below API 33 the legacy storage permissions are requested. From 33 on,
                    // READ_MEDIA_IMAGES is requested instead.
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
                        ma.requestPermissions(new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },231);
                    }else{
                        ma.requestPermissions(new String[]{
                                Manifest.permission.READ_MEDIA_IMAGES,
                        },231);
                    }
                }
                return;
            default:
                SettingFragment sf = (SettingFragment) target;
                int d = SettingFragment.defaultMode;
                Analytics.logEvent("setting_c_policy");
                // Opens the privacy policy page through a VIEW intent.
                sf.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/ai-chatbot-privacy-policy.html")));
        }
    }
}
