package com.google.android.gms.ads;

/** Stand-in for AdMob's AdRequest, built from its Builder. */
public final class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
        /** The request data the builder collects. */
        public final k5.j2_2 a = new k5.j2_2();
    }
}
