/*
 * Handles the result of a Firebase Remote Config task in one of two roles, depending on which
 * interface method is called. As a completion listener it reads "private_key", keeps it in
 * AppConfig, persists it through ConfigPrefs and then notifies an f4.d_2 callback. As a
 * continuation it records the fetch outcome in the config metadata preferences and passes the task
 * on unchanged.
 */
package app.settings;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Date;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

/**
 * Task callback for remote config: stores the fetched private key when used as a
 * completion listener, and records the fetch status when used as a continuation.
 */
public final class FetchCompleteListener implements OnCompleteListener, Continuation {

    /**
     * The type this field must have depends on the role: FirebaseRemoteConfig for onComplete,
     * ConfigFetchHandler for then. A wrong pairing throws ClassCastException.
     */
    public final Object target;
    /**
     * This field must be an f4.d_2 for onComplete and a Date for then.
     */
    public final Object fetchTime;

    public FetchCompleteListener(Object target, Object fetchTime) {
        this.target = target;
        this.fetchTime = fetchTime;
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) target;
        f4.d_2 callback = (f4.d_2) fetchTime;

        if (task.isSuccessful()) {
            ConfigGetParameterHandler handler = remoteConfig.f;
            // Prefer the activated value, otherwise fall back to the defaults.
            String configValue = ConfigGetParameterHandler.d(handler.c, "private_key");
            if (configValue != null) {
                handler.a(ConfigGetParameterHandler.b(handler.c), "private_key");
            } else {
                configValue = ConfigGetParameterHandler.d(handler.d, "private_key");
                if (configValue == null) {
                    Log.w("FirebaseRemoteConfig",
                            String.format("No value of type '%s' exists for parameter key '%s'.", "String",
                            "private_key"));
                    // When neither lookup finds the key, a warning is logged and the empty string
                    // is stored and persisted like any other value.
                    configValue = "";
                }
            }
            // The in-memory copy is set before the disk write, so readers of AppConfig see the new
            // value first.
            AppConfig.privateKey = configValue;
            ConfigPrefs.setConfigString("private_key", configValue);

            Log.i("firebaseConfig", "private_key updated");
            // Success and failure reach the callback through different methods, h(null) and
            // b("error"). Nothing is stored on failure.
            callback.h(null);
        } else {
            Log.i("firebaseConfig", "getConfig: error");
            callback.b("error");
        }
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler configFetchHandler = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler) target;
        Date fetchedTime = (Date) fetchTime;

        boolean isSuccessful = task.isSuccessful();
        // On success, status -1 and the fetch time are written together in one edit.
        if (isSuccessful) {
            com.google.firebase.remoteconfig.internal.ConfigMetadataClient stats = configFetchHandler.g;
            // Each metadata edit is made while holding the lock on stats.b.
            synchronized (stats.b) {
                stats.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchedTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with no exception leaves the stored status as it was. A throttling
            // exception writes 2, and any other exception writes 1.
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.ConfigMetadataClient stats = configFetchHandler.g;
                    synchronized (stats.b) {
                        stats.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.ConfigMetadataClient stats2 = configFetchHandler.g;
                    synchronized (stats2.b) {
                        stats2.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // Returning the same task lets the rest of the chain see the original result.
        return task;
    }
}
