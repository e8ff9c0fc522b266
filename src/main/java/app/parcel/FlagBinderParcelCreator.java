package app.parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class FlagBinderParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcelX) {
        int end = SafeParcelReader.validateObjectHeader(parcelX);
        boolean flag = false;
        IBinder binder = null;
        while (parcelX.dataPosition() < end) {
            int header = parcelX.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case '\u0001':
                    flag = SafeParcelReader.readBoolean(parcelX, header);
                    break;

                case '\u0002':
                    binder = SafeParcelReader.readIBinder(parcelX, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcelX, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcelX, end);
        return new BooleanBinderParcel(flag, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BooleanBinderParcel[size];
    }
}
