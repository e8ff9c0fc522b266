package wb;

import config.ConfigValues;

/**
 * Stand-in for Firebase Remote Config's ConfigGetParameterHandler: c holds the activated values, d
 * the defaults; nothing is fetched or given as a default here, so both are empty.
 */
public final class h_2 {
    public final Cache c = new Cache();
    public final Cache d = new Cache();

    /** getStringFromCache: null, as no key has a value. */
    public static String d(Cache cache, String key) {
        return null;
    }

    /** getConfigsFromCache: none. */
    public static ConfigValues b(Cache cache) {
        return null;
    }

    /** callListeners: no personalization listener is registered here. */
    public void a(ConfigValues container, String key) {
    }

    /** ConfigCacheClient. */
    public static final class Cache {
    }
}
