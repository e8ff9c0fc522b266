package r5;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for AdMob's NativeAd: a headline, body, call to action, icon, media, price, star rating,
 * store and advertiser. The stand-in ad has none of them, only an empty media content.
 */
public abstract class b_2 {
    public final k5.y2_2 media = new k5.y2_2();

    /** destroy. */
    public void a() {
    }

    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public String d() {
        return null;
    }

    public String e() {
        return null;
    }

    public b_3 f() {
        return null;
    }

    public k5.y2_2 g() {
        return media;
    }

    public String h() {
        return null;
    }

    public Double j() {
        return null;
    }

    public String k() {
        return null;
    }

    /** NativeAd.Image; b is its drawable. */
    public static final class b_3 {
        public Drawable b;
    }

    /** OnNativeAdLoadedListener. */
    public interface c_2 {
        void b(r6.yu ad);
    }
}
