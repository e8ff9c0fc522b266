package q9;

import android.os.Bundle;

/** Stand-in for Crashlytics' AnalyticsEventLogger under its obfuscated name. */
public interface a_2 {
    void a(Bundle params);
}
