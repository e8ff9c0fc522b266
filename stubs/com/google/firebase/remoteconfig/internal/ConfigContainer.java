package com.google.firebase.remoteconfig.internal;

/** Stand-in for Firebase Remote Config's ConfigContainer: the values of one fetch. */
public final class ConfigContainer {
}
