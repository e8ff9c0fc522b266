/*
 * Click handler for three screens, chosen by type: 0 closes MainActivity's reward dialog, shows a
 * progress dialog and starts a one-second timer whose ticks go to RewardLoadCallback; 1 opens the
 * system text-to-speech settings; any other value crops the visible photo in PickerGalleryFragment
 * and passes the crop to its text recognition. target must be an instance of the class its type
 * expects.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;
import android.widget.Toast;

import analytics.Analytics;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.SettingFragment;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class MainClickListener implements View.OnClickListener {
    // Selects which screen's click action this listener performs.
    public final int type;
    public final Object target;

    public MainClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Analytics.logEvent("dialog_reward_watch_now");
                mainActivity.rewardDialog.dismiss();
                final ProgressDialog progressDialog = new ProgressDialog(mainActivity);
                progressDialog.setMessage("Loading rewarded ads. Please wait...");
                // The user cannot dismiss it, so it stays up until code closes it;
                // RewardLoadCallback is handed this dialog.
                progressDialog.setCancelable(false);
                progressDialog.show();
                // Ticks arrive on the main thread, the first after one second; the subscription is
                // kept in rewardTimer, where it can be disposed.
                mainActivity.rewardTimer = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new RewardLoadCallback(mainActivity, progressDialog));
                return;
            case 1:
                SettingFragment settingFragment = (SettingFragment) target;
                settingFragment.startActivity(new Intent("com.android.settings.TTS_SETTINGS"));
                return;
            default:
                PickerGalleryFragment pickerGalleryFragment = (PickerGalleryFragment) target;
                Analytics.logEvent("gallery_c_crop_next");
                try {
                    RectF rectCrop = pickerGalleryFragment.maskCropView.getRectCrop();
                    // Draws the ImageView at its current size into an off-screen bitmap, so the
                    // crop rectangle applies in view coordinates.
                    Bitmap snapshot = Bitmap.createBitmap(pickerGalleryFragment.imvPhotoCrop.getWidth(), pickerGalleryFragment.imvPhotoCrop.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(snapshot);
                    pickerGalleryFragment.imvPhotoCrop.draw(canvas);
                    // Float bounds are truncated, e.g. left 10.7 and width 99.9 become x 10 and
                    // width 99; bounds outside the snapshot make createBitmap throw into the
                    // catch.
                    Bitmap cropped = Bitmap.createBitmap(snapshot, (int) rectCrop.left, (int) rectCrop.top, (int) rectCrop.width(), (int) rectCrop.height());
                    snapshot.recycle();
                    pickerGalleryFragment.runTextRecognition(cropped);
                    return;
                } catch (Exception e) {
                    Toast.makeText(pickerGalleryFragment.requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
