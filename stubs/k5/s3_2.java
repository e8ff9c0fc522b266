package k5;

/** Stand-in for AdMob's AdListener wrapper handed to the ad loader. */
public final class s3_2 {

    public s3_2(d5.c_2 listener) {
    }
}
