package r6;

/** Stand-in for AdMob's NativeAdOptions parcel. */
public final class ll {

    /**
     * Every option is dropped.
     */
    public ll(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, k5.q3_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGesture, boolean customClickGesture) {
    }
}
