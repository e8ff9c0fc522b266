package adsinit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for AdMob's MobileAds.initialize, under the name the splash uses: it succeeds at once. */
public final class AdsInitializer {
    public static final AdsInitializer instance = new AdsInitializer();

    public static AdsInitializer getInstance() {
        return instance;
    }

    public void initialize(Context context, init.InitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitialized);
    }
}
