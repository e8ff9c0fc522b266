package app.scheduling;

import q4.n_2;
import q4.s_2;

public final class PersistTask implements z4.b_2.a_2 {
    public final DefaultScheduler parent;
    public final s_2 transportContext;
    public final n_2 event;

    public PersistTask(DefaultScheduler parent, s_2 transportContext, n_2 event) {
        this.parent = parent;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public Object c() {
        // The event is stored before uploader.b is called with the same context and 1.
        parent.store.m(transportContext, event);
        parent.uploader.b(transportContext, 1);
        return null;
    }
}
