package com.google.android.gms.ads;

/** Stand-in for AdMob's VideoOptions. */
public final class VideoOptions {

    public VideoOptions(Builder builder) {
    }

    /** a is startMuted. */
    public static final class Builder {
        public boolean a;
    }
}
