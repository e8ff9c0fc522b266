package config;

import java.util.HashMap;

/** Stand-in for Firebase Remote Config's ConfigContainer: the values of one fetch. */
public final class ConfigValues {
    public final HashMap<String, String> values = new HashMap<>();
}
