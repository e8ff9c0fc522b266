package reports;

/** Stand-in for Crashlytics' CrashlyticsReportWithSessionId. */
public final class ReportResult {
}
