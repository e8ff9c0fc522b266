package vb;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

/** Stand-in for the task body of FirebaseRemoteConfig.setConfigSettingsAsync: with no fetch, settings change nothing. */
public final class a_2 implements Callable<Void> {

    public a_2(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
    }

    @Override
    public Void call() {
        // The stub ignores the settings, unlike Firebase, which saves them for later fetches.
        return null;
    }
}
