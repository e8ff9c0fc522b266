package vb;

import java.util.HashMap;

/** Stand-in for Firebase's RemoteConfigComponent: one remote config per namespace. */
public final class m_2 {
    public final HashMap<String, c_2> configs = new HashMap<>();

    public synchronized c_2 b(String namespace) {
        c_2 config = configs.get(namespace);
        if (config == null) {
            config = new c_2();
            configs.put(namespace, config);
        }
        return config;
    }
}
