/*
 * Does the work that DefaultScheduler.schedule hands to the executor: it finds the backend for the
 * event, lets it decorate the event, stores the result through PersistTask under the guard, and
 * reports to the callback.
 */
package app.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

public final class SchedulingTask implements Runnable {
	public final DefaultScheduler parent;
	public final TransportContext transportContext;
	public final TransportScheduleCallback callback;
	public final EventInternal event;

	public SchedulingTask(DefaultScheduler parent, TransportContext transportContext, TransportScheduleCallback callback, EventInternal event) {
		this.parent = parent;
		this.transportContext = transportContext;
		this.callback = callback;
		this.event = event;
	}

	@Override
	public void run() {
		try {
			TransportBackend backend = parent.registry.get(transportContext.getBackendName());
			// An unknown backend name ends here: nothing is stored, and the callback gets an
			// IllegalArgumentException naming the backend.
			if (backend == null) {
				String message = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
				DefaultScheduler.LOGGER.warning(message);
				callback.onSchedule(new IllegalArgumentException(message));
			} else {
				// The decorated event, not the original, is what PersistTask stores.
				EventInternal request = backend.decorate(event);
				parent.guard.runCriticalSection(new PersistTask(parent, transportContext, request));
				// Success is reported once runCriticalSection has returned.
				callback.onSchedule(null);
			}
		} catch (Exception e) {
			// Any exception from lookup, decoration or the critical section is logged and handed
			// to the callback rather than escaping to the executor.
			DefaultScheduler.LOGGER.warning("Error scheduling event " + e.getMessage());
			callback.onSchedule(e);
		}
	}
}
