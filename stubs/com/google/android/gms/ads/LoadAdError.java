package com.google.android.gms.ads;

/** Stand-in for AdMob's LoadAdError: the stand-in's loads do not fail, so none is made. */
public final class LoadAdError {

    public LoadAdError(int code, String message) {
    }
}
