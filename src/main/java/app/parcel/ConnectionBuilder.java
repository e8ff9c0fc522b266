package app.parcel;

import android.content.Context;
import android.os.Looper;

import v6.a4_2;

public final class ConnectionBuilder extends d6.a_2.a_3 {
    @Override // d6.a_2.a_3
    public final d6.a_2.e a(Context context, Looper looper, g6.c_2 settings, Object options, d6.e.a_2 connectionCallbacks, d6.e.b_2 failureListener) {
        // The options argument is not forwarded. a4_2 gets only the context, looper, settings and
        // both callbacks.
        return new a4_2(context, looper, settings, connectionCallbacks, failureListener);
    }
}
