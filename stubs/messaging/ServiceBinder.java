package messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Firebase Messaging's WithinAppServiceConnection. */
public final class ServiceBinder {
    /** BindRequest. */
    public static final class Request {
        /**
         * Lacks the real request's intent.
         */
        public final TaskCompletionSource completion = new TaskCompletionSource();
    }
}
