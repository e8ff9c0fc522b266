/*
 * Carries an app-event listener binder, an enabled flag and a token binder across processes as a
 * safe parcel. On construction, a non-null binder is turned into an r0_2 listener, either the
 * object itself when it lives in this process or an o0_2 wrapper. writeToParcel sends the listener
 * back as its binder, so AppEventParcelCreator rebuilds it through this same constructor.
 */
package app.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import k5.o0_2;
import k5.r0_2;

@Deprecated
public final class AppEventParcel extends AbstractSafeParcelable {
    /**
     * Parcelable finds the reader through this static field by name.
     */
    public final static Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();

    public final r0_2 listener;
    public final boolean enabled;
    public final IBinder token;

    public AppEventParcel(boolean enabled, IBinder iBinder, IBinder token) {
        this.enabled = enabled;
        r0_2 eventListener;
        if (iBinder != null) {
            // Use the local listener if present, otherwise wrap the remote binder.
            IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            eventListener = local instanceof r0_2 ? (r0_2) local : new o0_2(iBinder);
        } else {
            eventListener = null;
        }
        this.listener = eventListener;
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Field ids 1 to 3 must stay in step with the cases in AppEventParcelCreator, which skips
        // any id it does not know.
        SafeParcelWriter.writeBoolean(dest, 1, enabled);
        // A null listener is written as a null binder, which the reading side turns back into a
        // null listener.
        SafeParcelWriter.writeIBinder(dest, 2, listener == null ? null : listener.asBinder(), false);
        SafeParcelWriter.writeIBinder(dest, 3, token, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
