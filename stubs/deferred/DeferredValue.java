package deferred;

/** Stand-in for firebase-components' Deferred. */
public interface DeferredValue {
    /** DeferredHandler. */
    interface ReadyHandler {
        void onAvailable(ValueProvider provider);
    }
}
