package r6;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for AdMob's loaded native ad. */
public final class yu extends NativeAd {
}
