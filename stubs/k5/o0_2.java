package k5;

import android.os.IBinder;

/** Stand-in for AdMob's IAppEventListener proxy over a remote binder. */
public final class o0_2 implements r0_2 {
    public final IBinder remote;

    public o0_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
