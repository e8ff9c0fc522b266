/*
 * Rebuilds a ParceledValue from a SafeParcel-encoded parcel by reading tagged fields until the
 * object's end offset: field 1 sets the flag, 2 secondValue and 3 firstValue, while unknown ids
 * are skipped. Absent fields keep false and 0.
 */
package app.parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        long secondValue = 0;
        long firstValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the header's low 16 bits; the char cast drops the size bits.
            char c = (char) header;
            if (c == 1) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (c == 2) {
                secondValue = SafeParcelReader.readLong(parcel, header);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                firstValue = SafeParcelReader.readLong(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParceledValue(firstValue, secondValue, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParceledValue[size];
    }
}
