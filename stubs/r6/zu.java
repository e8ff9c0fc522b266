package r6;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for AdMob's wrapper of an OnNativeAdLoadedListener. */
public final class zu {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public zu(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
