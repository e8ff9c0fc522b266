package wb;

import config.ConfigValues;

/**
 * Stand-in for Firebase Remote Config's ConfigGetParameterHandler: c holds the activated values, d
 * the defaults; with nothing fetched both are empty.
 */
public final class h_2 {
    public final Cache c = new Cache();
    public final Cache d = new Cache();

    /** getStringFromCache: null when the key is absent. */
    public static String d(Cache cache, String key) {
        ConfigValues container = b(cache);
        return container == null ? null : container.values.get(key);
    }

    /** getConfigsFromCache. */
    public static ConfigValues b(Cache cache) {
        return cache.container;
    }

    /** callListeners: no personalization listener is registered here. */
    public void a(ConfigValues container, String key) {
    }

    /** ConfigCacheClient. */
    public static final class Cache {
        public ConfigValues container;
    }
}
