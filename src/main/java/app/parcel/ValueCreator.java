package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = h6.b_2.r(parcel);
        boolean flag = false;
        long secondValue = 0;
        long firstValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. Id 3 fills
            // firstValue and id 2 fills secondValue. An absent field stays false or 0.
            char c = (char) header;
            if (c == 1) {
                flag = h6.b_2.k(parcel, header);
            } else if (c == 2) {
                secondValue = h6.b_2.o(parcel, header);
            } else if (c != 3) {
                h6.b_2.q(parcel, header);
            } else {
                firstValue = h6.b_2.o(parcel, header);
            }
        }
        h6.b_2.j(parcel, end);
        return new ParceledValue(firstValue, secondValue, flag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParceledValue[size];
    }
}
