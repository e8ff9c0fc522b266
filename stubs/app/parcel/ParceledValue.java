package app.parcel;

/** Stand-in for the Play services parcel that ValueCreator reads (not identified): two longs and a flag. */
public final class ParceledValue {
    public final long first;
    public final long second;
    public final boolean flag;

    public ParceledValue(long first, long second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
