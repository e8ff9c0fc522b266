package deferred;

/** Stand-in for firebase-components' Provider. */
public interface ValueProvider {
    Object get();
}
