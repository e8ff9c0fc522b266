package messaging;

import android.content.Intent;

/** Stand-in for Firebase Messaging's WakeLockHolder. */
public final class WakeLocks {
    /**
     * No wake lock is released here.
     */
    public static void releaseIntent(Intent intent) {
    }
}
