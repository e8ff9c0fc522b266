package crashanalytics;

/** Stand-in for Crashlytics' analytics listener. */
public final class AnalyticsEventListener {
    public breadcrumbs.BreadcrumbReceiver breadcrumbReceiver;
    public events.EventListener eventLogger;
}
