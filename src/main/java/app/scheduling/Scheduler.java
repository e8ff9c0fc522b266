package app.scheduling;

import n4.h_2;

import q4.j_2;

/**
 * Accepts an event for a transport context; the result is reported through callback.
 */
public interface Scheduler {
    void schedule(h_2 callback, q4.h_2 event, j_2 transportContext);
}
