package vb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for FirebaseRemoteConfig (not served). There is no config server here: a fetch fails
 * and nothing is activated, so the app keeps its stored or default values.
 */
public final class c_2 {
    public final Executor b = Executors.newSingleThreadExecutor();
    public final wb.h_2 f = new wb.h_2();

    /** fetchAndActivate. */
    public Task<Boolean> a() {
        return Tasks.forException(new IOException("No remote config server is reachable"));
    }
}
