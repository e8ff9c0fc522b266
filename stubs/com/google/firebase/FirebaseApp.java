package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

/** Stand-in for FirebaseApp (not served): one app holding the remote config component. */
public final class FirebaseApp {
    public static FirebaseApp instance;
    public final RemoteConfigComponent remoteConfigComponent = new RemoteConfigComponent();

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    public static FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public boolean isDataCollectionDefaultEnabled() {
        // Always true; Firebase reads the setting from the manifest and stored preferences.
        return true;
    }

    /** The remote config component is the one the app asks for. */
    public RemoteConfigComponent get(Class<?> component) {
        // Every class gets this same component.
        return remoteConfigComponent;
    }
}
