package app.scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import n4.h_2;

import q4.j_2;
import q4.x_2;

import x4.r_2;

/**
 * Hands each event to the executor, so the calling thread does no lookup or storage.
 */
public final class DefaultScheduler implements Scheduler {

    public final Executor executor;
    public final r4.e registry;
    public final r_2 uploader;
    public final z4.b_2 guard;
    public final y4.d_2 store;
    public static final Logger LOGGER = Logger.getLogger(x_2.class.getName());

    public DefaultScheduler(
            Executor executor,
            r4.e backendRegistry,
            r_2 uploader,
            y4.d_2 store,
            z4.b_2 guard){
        
        this.executor = executor;
        this.registry = backendRegistry;
        this.uploader = uploader;
        this.store = store;
        this.guard = guard;
    }

    @Override
    public void schedule(h_2 callback1, q4.h_2 event, j_2 transportContext) {
        // Returns at once. The outcome reaches callback1 later, from the executor's thread.
        executor.execute(new SchedulingTask(this, transportContext, callback1, event));
    }

}
