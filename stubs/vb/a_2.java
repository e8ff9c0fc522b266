package vb;

import java.util.concurrent.Callable;

/** Stand-in for the task body of FirebaseRemoteConfig.setConfigSettingsAsync: with no fetch, settings change nothing. */
public final class a_2 implements Callable<Void> {

    public a_2(c_2 config, h_2 settings) {
    }

    @Override
    public Void call() {
        return null;
    }
}
