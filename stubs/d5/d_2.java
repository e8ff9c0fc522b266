package d5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Stand-in for AdMob's AdLoader (play-services-ads is not served). A load succeeds without any
 * network and hands a native ad with no assets to the loaded listener on the main looper.
 */
public final class d_2 {
    public final a_2 builder;

    public d_2(a_2 builder) {
        this.builder = builder;
    }

    /** loadAd. */
    public void a(e request) {
        r6.zu loaded = builder.b.loadedListener;
        if (loaded != null) {
            new Handler(Looper.getMainLooper()).post(() -> loaded.listener.b(new r6.yu()));
        }
    }

    /** AdLoader.Builder; b is its binder to the SDK. */
    public static final class a_2 {
        public final Binder b = new Binder();

        public a_2(Context context, String adUnitId) {
        }

        /** build. */
        public d_2 a() {
            return new d_2(this);
        }
    }

    /** The builder's binder: W1 the loaded listener, M2 the options, K2 the ad listener; a load never fails here. */
    public static final class Binder {
        public r6.zu loadedListener;

        public void W1(r6.zu listener) throws RemoteException {
            loadedListener = listener;
        }

        public void M2(r6.ll nativeAdOptions) throws RemoteException {
        }

        public void K2(k5.s3_2 listener) throws RemoteException {
        }
    }
}
