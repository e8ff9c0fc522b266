package workinit;

import com.google.android.datatransport.runtime.TransportContext;

/** Stand-in for datatransport's WorkInitializer, whose store and scheduler are private there. */
public final class WorkScheduler {
    public final ContextSource eventStore;
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler scheduler;

    public WorkScheduler(ContextSource eventStore, com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }

    /** The event store's list of contexts that have events. */
    public interface ContextSource {
        Iterable<TransportContext> activeContexts();
    }
}
