package com.google.firebase.remoteconfig.internal;

/** Stand-in for Firebase Remote Config's ConfigFetchHandler, with its metadata client g. */
public final class a_2 {
    /** Backoff minutes after repeated throttling. */
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
    public final b_2 g;

    public a_2(b_2 metadata) {
        this.g = metadata;
    }

    /** FetchResponse. */
    public static final class a_3 {
    }
}
