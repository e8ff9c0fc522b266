package messaging;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Messaging's RequestDeduplicator. */
public final class PendingRequests {
    public final Map pending = new HashMap();
}
