package json;

import android.util.JsonReader;

import java.io.IOException;

/** Stand-in for Crashlytics' CrashlyticsReportJsonTransform. */
public final class ReportJson {
    public static Object readObject(JsonReader reader) throws IOException {
        // Skips the value and yields null, so no report is parsed.
        reader.skipValue();
        return null;
    }

    /** ObjectParser. */
    public interface ObjectReader {
        Object read(JsonReader reader) throws IOException;
    }
}
