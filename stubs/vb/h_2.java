package vb;

/** Stand-in for FirebaseRemoteConfigSettings. */
public final class h_2 {

    public h_2(a_2 builder) {
    }

    /** Builder; a sets the minimum fetch interval in seconds. */
    public static final class a_2 {

        public a_2 a(long seconds) {
            return this;
        }
    }
}
