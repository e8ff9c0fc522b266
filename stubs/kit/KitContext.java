package kit;

/** Stand-in for ML Kit's MlKitContext: the default app's context. */
public final class KitContext {
    public String getPersistenceKey() {
        return "[DEFAULT]";
    }
}
