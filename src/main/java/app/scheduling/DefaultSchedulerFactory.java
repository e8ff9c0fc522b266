package app.scheduling;

import java.util.concurrent.Executor;

import fd.a_2;

import x4.r_2;

public final class DefaultSchedulerFactory implements t4.b_2 {
    public final a_2<Executor> executor;
    public final a_2<r4.e> registry;
    public final a_2<r_2> uploader;
    public final a_2<z4.b_2> guard;
    public final a_2<y4.d_2> store;

    public DefaultSchedulerFactory(
            a_2<Executor> executor,
            a_2<r4.e> registry,
            SchedulingModuleFactory uploader,
            a_2<y4.d_2> store,
            a_2<z4.b_2> guard){

        this.executor = executor;
        this.registry = registry;
        this.uploader = uploader;
        this.guard = guard;
        this.store = store;
    }

    @Override
    public Object get() {
        return new DefaultScheduler(
                executor.get(),
                registry.get(),
                uploader.get(),
                store.get(),
                guard.get());
    }
}
