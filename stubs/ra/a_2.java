package ra;

/** Stand-in for firebase-components' Deferred under its obfuscated name. */
public interface a_2 {
    /** DeferredHandler. */
    interface a_3 {
        void d(b_2 provider);
    }
}
