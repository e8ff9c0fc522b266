package crashutils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for Crashlytics' task utilities. */
public final class TaskUtils {
    public static final ExecutorService daemonExecutor = Executors.newSingleThreadExecutor();
}
