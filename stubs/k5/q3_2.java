package k5;

/** Stand-in for AdMob's VideoOptions parcel. */
public final class q3_2 {

    public q3_2(d5.r_2 options) {
    }
}
