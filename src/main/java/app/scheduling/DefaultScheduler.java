/*
 * Accepts events for sending by handing each one, with its context and callback, to the executor
 * as a SchedulingTask. That task reads registry and guard from this object, and PersistTask reads
 * store and uploader, so these fields are the state they share.
 */
package app.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DefaultScheduler implements Scheduler {

    public final Executor executor;
    /**
     * Looked up by the event context's backend name; a missing entry fails the event without
     * storing it.
     */
    public final BackendRegistry registry;
    public final WorkScheduler uploader;
    /**
     * Runs PersistTask, so the store write and the upload scheduling happen inside one critical
     * section.
     */
    public final SynchronizationGuard guard;
    public final EventStore store;
    /**
     * Named after TransportRuntime, so warnings appear under that logger's name.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

    public DefaultScheduler(
            Executor executor,
            BackendRegistry backendRegistry,
            WorkScheduler uploader,
            EventStore store,
            SynchronizationGuard guard){
        
        this.executor = executor;
        this.registry = backendRegistry;
        this.uploader = uploader;
        this.store = store;
        this.guard = guard;
    }

    @Override
    public void schedule(TransportScheduleCallback callback, EventInternal event, TransportContext transportContext) {
        // Returns at once. The outcome reaches callback later, from the executor's thread.
        executor.execute(new SchedulingTask(this, transportContext, callback, event));
    }

}
