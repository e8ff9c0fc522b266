package com.google.firebase.remoteconfig;

import java.util.HashMap;

/** Stand-in for Firebase's RemoteConfigComponent: one remote config per namespace. */
public final class RemoteConfigComponent {
    public final HashMap<String, FirebaseRemoteConfig> configs = new HashMap<>();

    public synchronized FirebaseRemoteConfig get(String namespace) {
        FirebaseRemoteConfig config = configs.get(namespace);
        if (config == null) {
            // Built bare; Firebase's wires fetch and cache clients.
            config = new FirebaseRemoteConfig();
            configs.put(namespace, config);
        }
        return config;
    }
}
