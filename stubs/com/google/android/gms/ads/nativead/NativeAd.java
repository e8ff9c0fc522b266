package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for AdMob's NativeAd: a headline, body, call to action, icon, media, price, star rating,
 * store and advertiser. The stand-in ad has none of them, only an empty media content.
 */
public abstract class NativeAd {
    public final k5.y2_2 media = new k5.y2_2();

    /**
     * Frees nothing, while AdMob's destroy releases the ad.
     */
    public void destroy() {
    }

    public String getAdvertiser() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getHeadline() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public k5.y2_2 getMediaContent() {
        return media;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }

    /** b is its drawable. */
    public static final class Image {
        public Drawable b;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(r6.yu ad);
    }
}
