package app.settings;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Static, process-wide values that are lost on restart; analytics is null until assigned.
 */
public final class AnalyticsHolder {
    public static int flagOne, flagTwo;
    public static String status = "";
    public static FirebaseAnalytics analytics;
}
