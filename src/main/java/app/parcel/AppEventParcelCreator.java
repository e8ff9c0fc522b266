package app.parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppEventParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcelX) {
        int end = SafeParcelReader.validateObjectHeader(parcelX);
        boolean flag = false;
        IBinder iBinder = null;
        IBinder token = null;
        while (parcelX.dataPosition() < end) {
            int header = parcelX.readInt();
            switch ((char) header) {
                case '\u0001':
                    flag = SafeParcelReader.readBoolean(parcelX, header);
                    break;

                case '\u0002':
                    iBinder = SafeParcelReader.readIBinder(parcelX, header);
                    break;

                case '\u0003':
                    token = SafeParcelReader.readIBinder(parcelX, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcelX, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcelX, end);
        return new AppEventParcel(flag, iBinder, token);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppEventParcel[size];
    }
}
