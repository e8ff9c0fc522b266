package app.listeners;

import com.pelnoren.ai.chat.bot.aichat.admob.AdmobBase;
import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

public final class SplashAdListener implements AdmobBase.AdmobShowCallback {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShowSuccess() {
        // The native ad is up: the language page stops asking for it.
        activity.languageTimer.dispose();
    }

    @Override
    public final void onShowFailed() {
    }
}
