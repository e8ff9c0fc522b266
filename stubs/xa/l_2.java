package xa;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Messaging's FcmBroadcastProcessor: c its lock, a the bind fallback. */
public final class l_2 {
    public static final Object c = new Object();

    public static Task<Integer> a(Context context, Intent intent) {
        // The stub ignores the intent and starts no service, unlike Firebase Messaging, which
        // delivers it.
        return Tasks.forResult(-1);
    }
}
