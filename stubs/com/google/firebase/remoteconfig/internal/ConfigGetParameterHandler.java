package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for Firebase Remote Config's ConfigGetParameterHandler: c holds the activated values, d
 * the defaults; nothing is fetched or given as a default here, so both are empty.
 */
public final class ConfigGetParameterHandler {
    public final ConfigCacheClient c = new ConfigCacheClient();
    public final ConfigCacheClient d = new ConfigCacheClient();

    /** getStringFromCache: null, as no key has a value. */
    public static String d(ConfigCacheClient cache, String key) {
        return null;
    }

    /** getConfigsFromCache: none. */
    public static ConfigContainer b(ConfigCacheClient cache) {
        return null;
    }

    /** callListeners: no personalization listener is registered here. */
    public void a(ConfigContainer container, String key) {
    }
}
