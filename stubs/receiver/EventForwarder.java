package receiver;

/** Stand-in for Crashlytics' AnalyticsDeferredProxy logger. */
public final class EventForwarder {
    public events.EventListener listener;
}
