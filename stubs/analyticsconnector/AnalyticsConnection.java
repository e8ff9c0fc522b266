package analyticsconnector;

/** Stand-in for Firebase's AnalyticsConnector: registers a listener for an event origin. */
public interface AnalyticsConnection {
    ListenerHandle registerListener(String origin, crashanalytics.AnalyticsEventListener listener);
}
