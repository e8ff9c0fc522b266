package persistence;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SQLiteEventStore's row reader of loadActiveContexts: each row (_id, backend_name,
 * priority, extras) becomes a TransportContext.
 */
public final class RowMapper implements EventStore.Function {

    /**
     * The kind is ignored, so every cursor is read as rows of transport contexts.
     */
    public RowMapper(int kind) {
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        List<TransportContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            String extras = cursor.getString(3);
            contexts.add(TransportContext.builder()
                    .setBackendName(cursor.getString(1))
                    .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    .setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT))
                    .build());
        }
        return contexts;
    }
}
