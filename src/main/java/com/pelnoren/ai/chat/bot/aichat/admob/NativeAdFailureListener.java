/*
 * Passes a failed native ad load to the caller's load callback, unless the owning NativeAdmob has
 * already timed out.
 */
package com.pelnoren.ai.chat.bot.aichat.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailureListener extends AdListener {
    public final NativeAdmob owner;
    public final AdmobBase.AdmobLoadCallback callback;

    public NativeAdFailureListener(NativeAdmob owner, AdmobBase.AdmobLoadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // A failure that arrives after the timeout is dropped, so the caller is not told about it.
        if (!owner.isTimedOut) {
            callback.onLoadFailed();
        }
    }
}
