package app.parcel2;

import a7.t8_2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanBinderParcel extends h6.a_2 {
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
        int start = t8_2.K(dest, 20293);
        // Field ids 1 and 2 must match what FlagBinderParcelCreator reads, or the values come back
        // as false and null.
        t8_2.v(dest, 1, flag);
        t8_2.A(dest, 2, binder);
        t8_2.O(dest, start);
    }
}
