package com.google.firebase.remoteconfig.internal;

/** Stand-in for Firebase Remote Config's ConfigFetchHandler, with its metadata client g. */
public final class ConfigFetchHandler {
    public final ConfigMetadataClient g;

    public ConfigFetchHandler(ConfigMetadataClient metadata) {
        this.g = metadata;
    }

    public static final class FetchResponse {
    }
}
