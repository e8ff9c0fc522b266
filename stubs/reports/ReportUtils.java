package reports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for Crashlytics' report utilities. */
public final class ReportUtils {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
}
