package app.scheduling;

import n4.h_2;

import q4.j_2;
import q4.n_2;
import q4.s_2;

import r4.m_2;

public final class SchedulingTask implements Runnable {
	public final DefaultScheduler parent;
	public final s_2 transportContext;
	public final h_2 callback;
	public final n_2 event;

	public SchedulingTask(DefaultScheduler parent, j_2 transportContext, h_2 callback, q4.h_2 event) {
		this.parent = parent;
		this.transportContext = transportContext;
		this.callback = callback;
		this.event = event;
	}

	@Override
	public void run() {
		try {
			m_2 backend = parent.registry.a(transportContext.b());
			// With no backend registered, the callback gets an IllegalArgumentException and
			// nothing is stored.
			if (backend == null) {
				String message = String.format("Transport backend '%s' is not registered", transportContext.b());
				DefaultScheduler.LOGGER.warning(message);
				callback.c(new IllegalArgumentException(message));
			} else {
				q4.h_2 request = backend.a(event);
				parent.guard.b(new PersistTask(parent, transportContext, request));
				// Success is reported once guard.b has returned.
				callback.c(null);
			}
		} catch (Exception e) {
			DefaultScheduler.LOGGER.warning("Error scheduling event " + e.getMessage());
			callback.c(e);
		}
	}
}
