package messaging;

import android.content.Intent;

/** Stand-in for Firebase Messaging's intent completion. */
public final class IntentHandler {
    public static void finishIntent(Intent intent) {
    }
}
