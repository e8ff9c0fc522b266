package com.google.firebase.remoteconfig.internal;

/** Stand-in for Firebase Remote Config's ConfigCacheClient: it holds no values here. */
public final class ConfigCacheClient {
}
