package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/** Stand-in for Firebase Remote Config's ConfigMetadataClient: its preferences a and their lock b. */
public final class ConfigMetadataClient {
    public final SharedPreferences a;
    public final Object b = new Object();

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.a = preferences;
    }
}
