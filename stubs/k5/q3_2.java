package k5;

import com.google.android.gms.ads.VideoOptions;

/** Stand-in for AdMob's VideoOptions parcel. */
public final class q3_2 {

    /**
     * The options are not kept.
     */
    public q3_2(VideoOptions options) {
    }
}
