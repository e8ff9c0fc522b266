package app.listeners;

import android.app.Dialog;

import com.pelnoren.ai.chat.bot.aichat.ChatbotApplication;
import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

import java.io.File;

import api.ResponseCallback;
import model.ChatHistory;

public final class DialogDeleteTask implements Runnable {
    public final int action;
    public final Object first, second;
    /**
     * The argument order is first, action, second, not the field order.
     */
    public DialogDeleteTask(Object ad, int i,Object dld) {
        action = i;
        first = ad;
        second = dld;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                SplashActivity splActivity = (SplashActivity) first;
                Dialog dialog = (Dialog) second;
                int k = SplashActivity.defaultCount;
                // The dialog is dismissed before the ad is shown over the splash.
                dialog.dismiss();
                splActivity.interstitialAd.show(splActivity);
                return;
            default:
                ChatHistory c = (ChatHistory) first;
                ResponseCallback d = (ResponseCallback) second;
                // Path is filesDir/conversation/<id>.txt. A missing file and a failed delete both
                // return false and are reported as the same error.
                File file = new File(
                        ChatbotApplication.appContext.getFilesDir(),
                        "conversation/" + c.id + ".txt");
                if(file.delete()){
                    d.onSuccess(null);
                }else {
                    d.onError("Can not delete file");
                }
                return;
        }
    }
}
