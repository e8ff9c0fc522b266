package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Stand-in for AdMob's AdLoader (play-services-ads is not served). A load succeeds without any
 * network and hands a native ad with no assets to the loaded listener on the main looper.
 */
public final class AdLoader {
    public final Builder builder;

    public AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        r6.zu loaded = builder.b.loadedListener;
        if (loaded != null) {
            new Handler(Looper.getMainLooper()).post(() -> loaded.listener.onNativeAdLoaded(new r6.yu()));
        }
    }

    /** b is the builder's binder to the SDK. */
    public static final class Builder {
        public final Binder b = new Binder();

        /**
         * Context and ad unit id are ignored here; AdMob's builder uses them to reach the ad unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** The builder's binder: W1 the loaded listener, M2 the options, K2 the ad listener; a load never fails here. */
    public static final class Binder {
        public r6.zu loadedListener;

        public void W1(r6.zu listener) throws RemoteException {
            loadedListener = listener;
        }

        public void M2(r6.ll nativeAdOptions) throws RemoteException {
        }

        /**
         * The ad listener is dropped, so clicks, impressions and failures are never reported, as
         * AdMob would.
         */
        public void K2(k5.s3_2 listener) throws RemoteException {
        }
    }
}
