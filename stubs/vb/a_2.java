package vb;

import java.util.concurrent.Callable;

/** Stand-in for the task body of FirebaseRemoteConfig.setConfigSettingsAsync: stores the settings. */
public final class a_2 implements Callable<Void> {
    public final c_2 config;
    public final h_2 settings;

    public a_2(c_2 config, h_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
