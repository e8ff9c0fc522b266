package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** Stand-in for firebase-components' OptionalProvider: the waiting handler and the delegate. */
public final class OptionalProvider {
    public static final Provider EMPTY_PROVIDER = () -> null;
    public Deferred.DeferredHandler handler;
    public Provider delegate = EMPTY_PROVIDER;
}
