package com.google.firebase.perf.session.gauges;

/** Stand-in for Firebase Performance's GaugeManager. */
public final class GaugeManager {
    /** Logs the gauge metadata of a session. */
    public static void c(GaugeManager manager, String sessionId, tb.d_2 state) {
    }
}
