package com.pelnoren.ai.chat.bot.aichat.admob;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import r6.yu;

public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdmob owner;
    public final Activity activity;
    public final AdmobBase.AdmobLoadCallback callback;

    public NativeAdListener(NativeAdmob owner, Activity activity, AdmobBase.AdmobLoadCallback callback) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onNativeAdLoaded(@NonNull yu ad) {
        // An ad that arrives after its activity is gone or being recreated is released and never
        // stored or reported.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            ad.destroy();
            return;
        }
        NativeAd nativeAd = owner.nativeAd;
        // The owner's previous ad is destroyed first, even when the new ad is then dropped
        // because of the timeout.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // After a timeout the new ad is neither stored nor reported, only released.
        if (!owner.isTimedOut) {
            owner.nativeAd = ad;
            callback.onLoadSuccess();
        } else {
            ad.destroy();
        }
        Log.i("nativeAdmob", "onNativeAdLoaded: ");
    }
}
