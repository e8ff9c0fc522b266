package com.google.firebase.events;

/** Stand-in for firebase-components' EventHandler. */
public interface EventHandler {
    void handle(Event event);
}
