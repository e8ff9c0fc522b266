package breadcrumbhandlers;

/** Stand-in for Crashlytics' BreadcrumbHandler. */
public interface BreadcrumbHandler {
}
