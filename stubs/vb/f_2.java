package vb;

/** Stand-in for FirebaseRemoteConfigFetchThrottledException. */
public class f_2 extends Exception {
}
