/*
 * Static shared state: container size, an Android ID string and the FirebaseAnalytics instance.
 */
package app.settings;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static int containerWidth, containerHeight;
    public static String androidId = "";
    public static FirebaseAnalytics analytics;
}
