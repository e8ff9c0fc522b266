package blocking;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

/** Stand-in for Crashlytics' BlockingAnalyticsEventLogger. */
public final class BlockingEventLogger implements events.EventListener {

    public BlockingEventLogger(eventlog.OriginEventLogger logger, TimeUnit unit) {
    }

    /**
     * Drops the event; Crashlytics forwards it.
     */
    @Override
    public void onEvent(Bundle params) {
    }
}
