package r6;

/** Stand-in for AdMob's NativeAdOptions parcel. */
public final class ll {
    public final int version;
    public final k5.q3_2 videoOptions;

    public ll(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, k5.q3_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGesture, boolean customClickGesture) {
        this.version = version;
        this.videoOptions = videoOptions;
    }
}
