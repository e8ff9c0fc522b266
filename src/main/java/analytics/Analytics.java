/*
 * Static helpers that fire Firebase events through the application context and compute a linear
 * blend.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelnoren.ai.chat.bot.aichat.ChatbotApplication;

/** Analytics events with no parameters, and the interpolation the animations use. */
public final class Analytics {

    public static void logEvent(String name) {
        FirebaseAnalytics.getInstance(ChatbotApplication.appContext).logEvent(new Bundle(), name);
    }

    /** The value percent of the way from start to end: interpolate(0, 200, 25) is 50. */
    public static float interpolate(float start, float end, int percent) {
        // The percent is not clamped: interpolate(0, 200, 150) gives 300, past end. The float
        // multiply and the divide by 100f keep any fraction.
        return start + (end - start) * percent / 100f;
    }
}
