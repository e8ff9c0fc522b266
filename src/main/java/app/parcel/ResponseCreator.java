package app.parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import v6.f4_2;

public final class ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = true;
        f4_2 info = null;
        byte[] bytes = null;
        int[] ints = null;
        String[] strings = null;
        int[] moreInts = null;
        byte[][] byteArrays = null;
        j7.a_2[] entries = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    info = SafeParcelReader.createParcelable(parcel, header, f4_2.CREATOR);
                    break;
                case '\u0003':
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case '\u0004':
                    ints = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case '\u0005':
                    strings = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case '\u0006':
                    moreInts = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case '\u0007':
                    byteArrays = SafeParcelReader.createByteArrayArray(parcel, header);
                    break;
                case '\b':
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\t':
                    entries = SafeParcelReader.createTypedArray(parcel, header, j7.a_2.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParceledResponse(info, bytes, ints, strings, moreInts, byteArrays, flag, entries);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParceledResponse[size];
    }
}
