package com.google.android.gms.ads.initialization;

/** Stand-in for AdMob's OnInitializationCompleteListener (the initialization status is not passed on). */
public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
