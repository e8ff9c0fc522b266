package k5;

import com.google.android.gms.ads.AdListener;

/** Stand-in for AdMob's AdListener wrapper handed to the ad loader. */
public final class s3_2 {

    /**
     * The listener is not kept, so it is never called.
     */
    public s3_2(AdListener listener) {
    }
}
