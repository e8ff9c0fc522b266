package app.parcel2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppEventParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcelX) {
        int end = h6.b_2.r(parcelX);
        boolean flag = false;
        IBinder iBinder = null;
        IBinder token = null;
        while (parcelX.dataPosition() < end) {
            int header = parcelX.readInt();
            switch ((char) header) {
                case '\u0001':
                    flag = h6.b_2.k(parcelX, header);
                    break;

                case '\u0002':
                    iBinder = h6.b_2.m(parcelX, header);
                    break;

                case '\u0003':
                    token = h6.b_2.m(parcelX, header);
                    break;

                default:
                    h6.b_2.q(parcelX, header);
                    break;
            }
        }
        h6.b_2.j(parcelX, end);
        return new AppEventParcel(flag, iBinder, token);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppEventParcel[size];
    }
}
