/*
 * Single entry point for sending an event; implementations report the outcome through the
 * callback, not through a return value.
 */
package app.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface Scheduler {
    void schedule(TransportScheduleCallback callback, EventInternal event, TransportContext transportContext);
}
