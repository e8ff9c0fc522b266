package perftransport;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Stand-in for Firebase Performance's TransportManager. */
public final class PerfTransport {
    public final ConcurrentLinkedQueue<perfevents.PendingEvent> pendingEvents = new ConcurrentLinkedQueue<>();

    public perfevents.PendingEvent createPendingEvent(perfmetrics.MetricBuilder metric) {
        return new perfevents.PendingEvent();
    }
}
