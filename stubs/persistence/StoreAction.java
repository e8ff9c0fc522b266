package persistence;

/** Stand-in for an SQLiteEventStore action run under the synchronization guard. */
public interface StoreAction {
    Object perform();
}
