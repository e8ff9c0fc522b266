package inject;

/** Stand-in for firebase-components' Deferred. */
public interface Deferred {
    /** DeferredHandler. */
    interface Handler {
        void handle(Provider provider);
    }
}
