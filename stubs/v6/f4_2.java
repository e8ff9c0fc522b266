package v6;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Play services clearcut logger context parcel (not served): its package name. */
public final class f4_2 implements Parcelable {
    public static final Creator<f4_2> CREATOR = new Creator<f4_2>() {
        @Override
        public f4_2 createFromParcel(Parcel source) {
            return new f4_2(source.readString());
        }

        @Override
        public f4_2[] newArray(int size) {
            return new f4_2[size];
        }
    };

    public final String packageName;

    public f4_2(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
    }
}
