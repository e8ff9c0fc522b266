package breadcrumbs;

import java.util.ArrayList;

/** Stand-in for Crashlytics' BreadcrumbAnalyticsEventReceiver: collects breadcrumb handlers. */
public final class BreadcrumbReceiver {
    public final ArrayList<breadcrumbhandlers.BreadcrumbHandler> handlers = new ArrayList<>();

    public void addHandler(breadcrumbhandlers.BreadcrumbHandler handler) {
        handlers.add(handler);
    }
}
