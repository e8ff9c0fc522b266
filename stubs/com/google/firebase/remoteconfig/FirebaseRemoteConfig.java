package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for FirebaseRemoteConfig (not served). There is no config server here: a fetch fails
 * and nothing is activated, so the app keeps its stored or default values. b is its executor, f
 * its parameter handler.
 */
public final class FirebaseRemoteConfig {
    public final Executor b = Executors.newSingleThreadExecutor();
    public final ConfigGetParameterHandler f = new ConfigGetParameterHandler();

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("No remote config server is reachable"));
    }
}
