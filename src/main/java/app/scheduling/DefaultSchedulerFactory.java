/*
 * Assembles a DefaultScheduler from five providers, drawing one value from each whenever get() is
 * called.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DefaultSchedulerFactory implements Factory {
    public final Provider<Executor> executor;
    public final Provider<BackendRegistry> registry;
    public final Provider<WorkScheduler> uploader;
    public final Provider<SynchronizationGuard> guard;
    public final Provider<EventStore> store;

    /**
     * The uploader comes from SchedulingModuleFactory, whose get() builds a JobInfoScheduler, and
     * is held as a plain WorkScheduler provider.
     */
    public DefaultSchedulerFactory(
            Provider<Executor> executor,
            Provider<BackendRegistry> registry,
            SchedulingModuleFactory uploader,
            Provider<EventStore> store,
            Provider<SynchronizationGuard> guard){

        this.executor = executor;
        this.registry = registry;
        this.uploader = uploader;
        this.guard = guard;
        this.store = store;
    }

    @Override
    public Object get() {
        // Each call builds a new DefaultScheduler, with the arguments in its constructor's order
        // and store before guard; swapping those two would not compile, because their types
        // differ.
        return new DefaultScheduler(
                executor.get(),
                registry.get(),
                uploader.get(),
                store.get(),
                guard.get());
    }
}
