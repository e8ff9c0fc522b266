package blocking;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

/** Stand-in for Crashlytics' BlockingAnalyticsEventLogger. */
public final class BlockingEventLogger implements events.EventListener {
    public final eventlog.OriginEventLogger logger;
    public final TimeUnit unit;

    public BlockingEventLogger(eventlog.OriginEventLogger logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }

    @Override
    public void onEvent(Bundle params) {
    }
}
