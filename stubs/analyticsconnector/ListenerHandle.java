package analyticsconnector;

/** Stand-in for Firebase's AnalyticsConnectorHandle. */
public final class ListenerHandle {
}
