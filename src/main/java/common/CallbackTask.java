/*
 * Runnable that shows payload as a short toast, using the activity of the DeleteChatListener given
 * as owner.
 */
package common;

import android.widget.Toast;

import app.listeners.DeleteChatListener;

/** Kind 1 shows a saved chat's delete error as a short toast, on the UI thread. */
public final class CallbackTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public CallbackTask(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        // The casts throw ClassCastException unless owner is a DeleteChatListener and payload is a
        // String.
        Toast.makeText(((DeleteChatListener) owner).activity, (String) payload, Toast.LENGTH_SHORT).show();
    }
}
