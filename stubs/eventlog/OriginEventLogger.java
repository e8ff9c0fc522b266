package eventlog;

/** Stand-in for Crashlytics' origin event logger over the analytics connector. */
public final class OriginEventLogger {

    /**
     * The connection is ignored, so nothing is logged.
     */
    public OriginEventLogger(analyticsconnector.AnalyticsConnection connection) {
    }
}
