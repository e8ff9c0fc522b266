package persistence;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** Stand-in for datatransport's SQLiteEventStore, whose helpers are private or package-private there. */
public class EventStore {

    /** tryWithCursor: applies the function and closes the cursor. */
    public static Object withCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** recordLogEventDropped. */
    public void logDroppedEvent(long count, LogEventDropped.Reason reason, String logSource) {
    }

    public interface Function {
        Object apply(Object input);
    }
}
