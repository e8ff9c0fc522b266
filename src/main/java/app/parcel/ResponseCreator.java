package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import v6.f4_2;

public final class ResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = h6.b_2.r(parcel);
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
                    info = h6.b_2.e(parcel, header, f4_2.CREATOR);
                    break;
                case '\u0003':
                    bytes = h6.b_2.b(parcel, header);
                    break;
                case '\u0004':
                    ints = h6.b_2.d(parcel, header);
                    break;
                case '\u0005':
                    strings = h6.b_2.g(parcel, header);
                    break;
                case '\u0006':
                    moreInts = h6.b_2.d(parcel, header);
                    break;
                case '\u0007':
                    byteArrays = h6.b_2.c(parcel, header);
                    break;
                case '\b':
                    flag = h6.b_2.k(parcel, header);
                    break;
                case '\t':
                    entries = h6.b_2.i(parcel, header, j7.a_2.CREATOR);
                    break;
                default:
                    h6.b_2.q(parcel, header);
                    break;
            }
        }
        h6.b_2.j(parcel, end);
        return new ParceledResponse(info, bytes, ints, strings, moreInts, byteArrays, flag, entries);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParceledResponse[size];
    }
}
