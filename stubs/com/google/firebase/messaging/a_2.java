package com.google.firebase.messaging;

/** Stand-in for Firebase Messaging's token Store. */
public final class a_2 {
}
