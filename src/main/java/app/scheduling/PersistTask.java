/*
 * Stores one event and asks the uploader to schedule work for its context; SchedulingTask runs it
 * inside the guard's critical section.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class PersistTask implements SynchronizationGuard.CriticalSection<Object> {
    public final DefaultScheduler parent;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistTask(DefaultScheduler parent, TransportContext transportContext, EventInternal event) {
        this.parent = parent;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public Object execute() {
        // The event is stored before uploader.schedule is called with the same context and 1.
        parent.store.persist(transportContext, event);
        parent.uploader.schedule(transportContext, 1);
        // SchedulingTask ignores the returned value, and any exception that reaches it from the
        // critical section is caught there and given to the callback.
        return null;
    }
}
