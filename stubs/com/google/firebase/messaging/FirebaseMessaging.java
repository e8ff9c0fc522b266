package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

/** Stand-in for FirebaseMessaging (g the auto-init, a_5 the Firebase app). */
public final class FirebaseMessaging {
    public final a_2 g = new a_2();
    public FirebaseApp a_5;

    /** AutoInit; c is the explicit setting, this$0 its FirebaseMessaging. */
    public static final class a_2 {
        public Boolean c;
        public FirebaseMessaging this$0;

        public void a() {
        }
    }
}
