package components;

import java.util.HashMap;

/** Stand-in for Firebase's component container: one instance per component class. */
public final class Components {
    public static final Components instance = new Components();
    public final HashMap<Class<?>, Object> created = new HashMap<>();

    public static Components getInstance() {
        return instance;
    }

    public synchronized <T> T get(Class<T> type) {
        Object component = created.get(type);
        if (component == null) {
            try {
                // Builds any class with an accessible no-argument constructor on first request,
                // whereas Firebase builds only registered components through their factories.
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException error) {
                throw new IllegalStateException(error);
            }
            created.put(type, component);
        }
        return type.cast(component);
    }
}
