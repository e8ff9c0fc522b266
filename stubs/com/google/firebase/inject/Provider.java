package com.google.firebase.inject;

/** Stand-in for firebase-components' Provider. */
public interface Provider {
    Object get();
}
