/*
 * Checks SplashActivity's ad state on each tick of a once-a-second stream. It hands over either to
 * the loading dialog or to the language screen.
 */
package timer;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The returning user's splash countdown, one tick a second: as soon as the interstitial has loaded
 * it is shown (after the loading dialog); when it failed, or after as many seconds as the progress
 * bar runs, the splash moves on without it.
 */
public final class SplashTimerConsumer implements Consumer<Long> {
    public final SplashActivity activity;

    public SplashTimerConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long tick) {
        SplashActivity splash = activity;
        // When adLoadState is 1 and an ad exists, both timers are disposed before the dialog is
        // shown, so no later tick also calls showLanguage.
        if (splash.adLoadState == 1 && splash.interstitialAd != null) {
            splash.splashTimer.dispose();
            splash.progressTimer.dispose();
            splash.showLoadingDialog();
        } else if (splash.adLoadState == 0 || tick >= splash.maxProgress / 10) {
            // With maxProgress 100 the bound is 100 / 10 = 10, so tick 10 moves on unless the
            // first branch fired earlier.
            splash.showLanguage();
        }
    }
}
