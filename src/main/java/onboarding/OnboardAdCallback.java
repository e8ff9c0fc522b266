/*
 * Serves as both the load callback and the show callback of one NativeAdmob. A successful load
 * calls showAd with this same object, and every other event is ignored, so neither a failed load
 * nor a failed show is retried.
 */
package onboarding;

import com.pelnoren.ai.chat.bot.aichat.admob.AdmobBase;
import com.pelnoren.ai.chat.bot.aichat.admob.NativeAdmob;

/** Shows the onboarding's native ad as soon as it has loaded; a failed load leaves the place empty. */
public final class OnboardAdCallback implements AdmobBase.AdmobLoadCallback, AdmobBase.AdmobShowCallback {
    public final NativeAdmob nativeAdmob;

    public OnboardAdCallback(NativeAdmob nativeAdmob) {
        this.nativeAdmob = nativeAdmob;
    }

    @Override
    public void onLoadSuccess() {
        nativeAdmob.showAd(this);
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void onShowSuccess() {
    }

    @Override
    public void onShowFailed() {
    }
}
