package persistence;

/** Stand-in for SQLiteEventStore's row reader of loadActiveContexts. */
public final class RowMapper implements EventStore.Function {
    public final int kind;

    public RowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return new java.util.ArrayList<>();
    }
}
