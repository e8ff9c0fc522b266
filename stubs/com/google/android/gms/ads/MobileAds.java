package com.google.android.gms.ads;

/** Stand-in for AdMob's MobileAds (play-services-ads is not served): keeps the request configuration. */
public final class MobileAds {
    public static d5.n_2 configuration;

    /** setRequestConfiguration. */
    public static void a(d5.n_2 requestConfiguration) {
        configuration = requestConfiguration;
    }
}
