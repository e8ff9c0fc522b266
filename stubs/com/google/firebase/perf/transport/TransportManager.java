package com.google.firebase.perf.transport;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Stand-in for Firebase Performance's TransportManager: nothing is sent, so a logged metric goes nowhere. */
public final class TransportManager {
    public final ConcurrentLinkedQueue<perfevents.PendingEvent> pendingEvents = new ConcurrentLinkedQueue<>();

    public perfevents.PendingEvent createPendingEvent(perfmetrics.MetricBuilder metric) {
        return new perfevents.PendingEvent();
    }

    public void log(tb.j_2.a_2 metric, tb.d_2 state) {
    }
}
