package qb;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Stand-in for a Firebase Performance gauge collector: b reads one gauge, a_5 queues readings. */
public final class a_2 {
    public final ConcurrentLinkedQueue<tb.e> a_5 = new ConcurrentLinkedQueue<>();

    public tb.e b(sb.f_2 timer) {
        // Returns an empty reading and ignores the timer.
        return new tb.e();
    }
}
