package app.parcel2;

import a7.t8_2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import k5.o0_2;
import k5.r0_2;

@Deprecated
public final class AppEventParcel extends h6.a_2 {
    public final static Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();

    public final r0_2 listener;
    public final boolean enabled;
    public final IBinder token;

    /**
     * A null iBinder leaves listener null, and writeToParcel then writes a null binder for field
     * 2.
     */
    public AppEventParcel(boolean enabled, IBinder iBinder, IBinder token) {
        this.enabled = enabled;
        r0_2 eventListener;
        if (iBinder != null) {
            // Use the local listener if present, otherwise wrap the remote binder.
            IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            // A binder from the same process returns its local object, so no proxy is built; a
            // binder from another process is wrapped.
            eventListener = local instanceof r0_2 ? (r0_2) local : new o0_2(iBinder);
        } else {
            eventListener = null;
        }
        this.listener = eventListener;
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = t8_2.K(dest, 20293);
        // Field ids 1 to 3 must stay in step with what AppEventParcelCreator reads.
        t8_2.v(dest, 1, enabled);
        t8_2.A(dest, 2, listener == null ? null : listener.asBinder());
        t8_2.A(dest, 3, token);
        t8_2.O(dest, start);
    }
}
