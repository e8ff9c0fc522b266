/*
 * Serves at once as a Consumer, an event-store function and a JSON object reader. Only apply
 * depends on mode. The reader always delegates to ReportJson, and accept drops its argument.
 */
package app.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import json.ReportJson;
import persistence.EventStore;
import persistence.RowMapper;

/**
 * Mode 1 lists transport contexts; any other mode concatenates blobs. accept ignores the throwable
 * it is given.
 */
public final class ProgressErrorConsumer implements Consumer, EventStore.Function, ReportJson.ObjectReader {
  public final int mode;

  public ProgressErrorConsumer(int mode) {
    this.mode = mode;
  }

  @Override
  public final void accept(Object object) {
  }

  @Override
  public final Object apply(Object object) {
    switch (mode) {
      case 1:
        // The cursor from rawQuery goes to EventStore.withCursor together with RowMapper(0), which
        // turns the rows into the returned list.
        SQLiteDatabase db = (SQLiteDatabase) object;
        // DISTINCT makes the query return each context that has at least one event only once.
        return (List) EventStore.withCursor(
            db.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]),
            new RowMapper(0));
      default:
        // Only column 0 of each row is read.
        Cursor cursor = (Cursor) object;
        List<byte[]> blobs = new ArrayList<>();
        int totalLength = 0;
        // The first pass sums lengths so the output can be sized exactly. Blobs of 3 and 5 bytes
        // give an 8-byte array, with the second copied at offset 3. An empty cursor yields a
        // zero-length array.
        while (cursor.moveToNext()) {
          // A NULL cell makes getBlob return null, which then throws NullPointerException at
          // bytes.length.
          byte[] bytes = cursor.getBlob(0);
          blobs.add(bytes);
          totalLength += bytes.length;
        }
        byte[] combinedBytes = new byte[totalLength];
        int offset = 0;
        for (int i = 0; i < blobs.size(); i++) {
          byte[] bytes = (byte[]) blobs.get(i);
          System.arraycopy(bytes, 0, combinedBytes, offset, bytes.length);
          offset += bytes.length;
        }
        // The blobs keep cursor order, and each starts at the sum of the lengths before it.
        return combinedBytes;
    }
  }

  @Override
  public final Object read(JsonReader jsonreader) throws IOException {
    // Mode plays no part here, and parsing errors propagate as IOException.
    return ReportJson.readObject(jsonreader);
  }
}
