package k5;

import android.os.IInterface;

/** Stand-in for AdMob's IAppEventListener. */
public interface r0_2 extends IInterface {
}
