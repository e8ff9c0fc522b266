package com.adjust.sdk;

/**
 * Stand-in for the Adjust SDK (not served): the app tells it of each resume and pause of a screen,
 * and it sends nothing.
 */
public final class Adjust {

    public static void onResume() {
    }

    public static void onPause() {
    }
}
