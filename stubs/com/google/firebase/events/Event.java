package com.google.firebase.events;

/** Stand-in for firebase-components' Event. */
public final class Event {
}
