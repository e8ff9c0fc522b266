package j7;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Play services phenotype experiment tokens parcel (not served): its user name. */
public final class a_2 implements Parcelable {
    public static final Creator<a_2> CREATOR = new Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel source) {
            return new a_2(source.readString());
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };

    /**
     * Only field kept; Play services' parcel also carries token byte arrays.
     */
    public final String user;

    public a_2(String user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user);
    }
}
