package com.adjust.sdk;

/** Stand-in for the Adjust SDK (not served): it counts resumed sessions and sends nothing. */
public final class Adjust {
    public static boolean resumed;

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }
}
