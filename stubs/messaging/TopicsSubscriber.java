package messaging;

import java.util.ArrayDeque;

/** Stand-in for Firebase Messaging's TopicsSubscriber. */
public final class TopicsSubscriber {
    public final ArrayDeque<String> operationStore = new ArrayDeque<>();
    public boolean syncScheduled;

    public void syncWithDelay(long delaySeconds) {
        // This only sets a flag, and no sync ever runs.
        syncScheduled = true;
    }
}
