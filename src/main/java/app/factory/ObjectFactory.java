/*
 * Dagger-style factory whose get() builds a new ProvidedInstance on every call, shared through
 * InstanceHolder.INSTANCE.
 */
package app.factory;

public final class ObjectFactory implements com.google.android.datatransport.runtime.dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final ObjectFactory INSTANCE = new ObjectFactory();
    }

    @Override
    public final Object get() {
        return new ProvidedInstance();
    }
}
