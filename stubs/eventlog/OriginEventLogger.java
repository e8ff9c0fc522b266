package eventlog;

/** Stand-in for Crashlytics' origin event logger over the analytics connector. */
public final class OriginEventLogger {
    public final analyticsconnector.AnalyticsConnection connection;

    public OriginEventLogger(analyticsconnector.AnalyticsConnection connection) {
        this.connection = connection;
    }
}
