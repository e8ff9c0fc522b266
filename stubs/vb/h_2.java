package vb;

/** Stand-in for FirebaseRemoteConfigSettings. */
public final class h_2 {
    public final long minimumFetchIntervalInSeconds;

    public h_2(a_2 builder) {
        this.minimumFetchIntervalInSeconds = builder.interval;
    }

    /** Builder; a sets the minimum fetch interval in seconds. */
    public static final class a_2 {
        public long interval = 43200L;

        public a_2 a(long seconds) {
            interval = seconds;
            return this;
        }
    }
}
