package kit;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for ML Vision's on-device text recognizer: its runner runs recognition calls off the main thread. */
public final class OnDeviceTextRecognizer {
    public final Runner runner = new Runner();
    public final Object resource = new Object();

    public static final class Runner {
        public final ExecutorService executor = Executors.newSingleThreadExecutor();

        public <T> Task<T> run(Object resource, Callable<T> call) {
            // The resource is ignored, so nothing is loaded or released around the call.
            return Tasks.call(executor, call);
        }
    }
}
