package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for AdMob's MobileAds (play-services-ads is not served): initialising succeeds at once,
 * and no request goes out, so no configuration is kept.
 */
public final class MobileAds {

    /** The listener, when given, hears of it on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
        }
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }
}
