package config;

/** Stand-in for Firebase Remote Config's ConfigContainer: the values of one fetch. */
public final class ConfigValues {
}
