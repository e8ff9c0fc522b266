package com.google.firebase.messaging;

/** Stand-in for FirebaseMessaging (m the store, g the auto-init, a_5 the Firebase app). */
public final class FirebaseMessaging {
    public static com.google.firebase.messaging.a_2 m;
    public final a_2 g = new a_2();
    public f9.d_2 a_5;

    /** AutoInit; c is the explicit setting, this$0 its FirebaseMessaging. */
    public static final class a_2 {
        public Boolean c;
        public FirebaseMessaging this$0;

        public void a() {
        }
    }
}
