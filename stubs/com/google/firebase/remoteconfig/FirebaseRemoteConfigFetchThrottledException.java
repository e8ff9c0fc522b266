package com.google.firebase.remoteconfig;

/** Stand-in for FirebaseRemoteConfigFetchThrottledException. */
public class FirebaseRemoteConfigFetchThrottledException extends Exception {
}
