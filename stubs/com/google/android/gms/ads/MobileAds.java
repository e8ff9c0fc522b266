package com.google.android.gms.ads;

/** Stand-in for AdMob's MobileAds (play-services-ads is not served): no request goes out, so no configuration is kept. */
public final class MobileAds {

    /** setRequestConfiguration. */
    public static void a(d5.n_2 requestConfiguration) {
    }
}
