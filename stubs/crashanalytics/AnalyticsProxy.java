package crashanalytics;

import java.util.ArrayList;

/** Stand-in for Crashlytics' AnalyticsDeferredProxy. */
public final class AnalyticsProxy {
    public final ArrayList<breadcrumbhandlers.BreadcrumbHandler> pendingHandlers = new ArrayList<>();
    public breadcrumbs.BreadcrumbReceiver breadcrumbSource;
    public events.EventListener eventLogger;
}
