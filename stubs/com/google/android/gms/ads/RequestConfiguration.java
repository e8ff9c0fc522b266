package com.google.android.gms.ads;

import java.util.List;

/** Stand-in for AdMob's RequestConfiguration: test device ids mean nothing without a server. */
public final class RequestConfiguration {

    public RequestConfiguration(List<String> testDeviceIds) {
    }
}
