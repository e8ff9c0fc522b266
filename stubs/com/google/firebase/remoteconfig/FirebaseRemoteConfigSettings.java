package com.google.firebase.remoteconfig;

/** Stand-in for FirebaseRemoteConfigSettings. */
public final class FirebaseRemoteConfigSettings {

    public FirebaseRemoteConfigSettings(Builder builder) {
    }

    public static final class Builder {

        /**
         * Ignored; Firebase throws on negatives.
         */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }
    }
}
