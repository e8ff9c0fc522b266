package com.google.firebase.inject;

/** Stand-in for firebase-components' Deferred. */
public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
