package app.parcel;

/**
 * Stand-in for the Play services SafeParcelable that ValueCreator reads (field 1 a boolean, fields 2
 * and 3 longs); play-services is not served here beyond its base, and the class is not identified.
 * Nothing reads its values.
 */
public final class ParceledValue {

    public ParceledValue(long first, long second, boolean flag) {
    }
}
