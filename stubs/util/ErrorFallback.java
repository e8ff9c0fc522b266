package util;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase Messaging's fallback that answers 403 when binding fails. */
public final class ErrorFallback implements Continuation<Integer, Integer> {
    @Override
    public Integer then(Task<Integer> task) {
        return 403;
    }
}
