package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingClient constants. */
public final class BillingClient {
    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
    }
}
