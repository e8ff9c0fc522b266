package kit;

/** Stand-in for the key ML Vision caches text recognizers under: the app's persistence key. */
public final class RecognizerKey {
    public final String persistenceKey;

    public RecognizerKey(String persistenceKey) {
        this.persistenceKey = persistenceKey;
    }

    public static RecognizerKey of(KitContext context) {
        return new RecognizerKey(context.getPersistenceKey());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecognizerKey && ((RecognizerKey) other).persistenceKey.equals(persistenceKey);
    }

    @Override
    public int hashCode() {
        return persistenceKey.hashCode();
    }
}
