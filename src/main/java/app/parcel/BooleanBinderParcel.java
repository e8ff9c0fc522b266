/*
 * Sends one boolean and one binder as a safe parcel, and FlagBinderParcelCreator reads them back
 * in a fixed field order. The binder is passed through exactly as it is given.
 */
package app.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanBinderParcel extends AbstractSafeParcelable {
    public final static Parcelable.Creator<BooleanBinderParcel> CREATOR = new FlagBinderParcelCreator();
    public final boolean flag;
    public final IBinder binder;

    public BooleanBinderParcel(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // 20293 is the object header id
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Ids 1 and 2 must match the cases in FlagBinderParcelCreator.
        SafeParcelWriter.writeBoolean(dest, 1, flag);
        SafeParcelWriter.writeIBinder(dest, 2, binder, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
