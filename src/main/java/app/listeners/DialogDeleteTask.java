/*
 * Runs one of two deferred jobs chosen by action, reading first and second as different types in
 * each case. Action 0 dismisses a dialog, then shows the splash activity's interstitial ad. Any
 * other action deletes a chat history's text file under the app files directory and reports the
 * result to a callback.
 */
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
    public DialogDeleteTask(Object first, int action, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                SplashActivity splash = (SplashActivity) first;
                Dialog dialog = (Dialog) second;
                dialog.dismiss();
                splash.interstitialAd.show(splash);
                return;
            default:
                ChatHistory history = (ChatHistory) first;
                ResponseCallback callback = (ResponseCallback) second;
                File file = new File(
                        ChatbotApplication.appContext.getFilesDir(),
                        "conversation/" + history.id + ".txt");
                // File.delete returns false both when the file is missing and when deletion fails,
                // so both cases reach onError.
                if(file.delete()){
                    callback.onSuccess(null);
                }else {
                    callback.onError("Can not delete file");
                }
                return;
        }
    }
}
