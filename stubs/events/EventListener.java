package events;

import android.os.Bundle;

/** Stand-in for Crashlytics' AnalyticsEventLogger. */
public interface EventListener {
    void onEvent(Bundle params);
}
