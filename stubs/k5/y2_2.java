package k5;

import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;

/** Stand-in for AdMob's MediaContent: the stand-in native ad has no video. */
public final class y2_2 {
    public final Content a = new Content();
    public final VideoController b = new VideoController();

    /** The SDK side of the media content. */
    public static final class Content {
        /** The video, none here. */
        public Object e() throws RemoteException {
            return null;
        }

        /** Whether there is video content. */
        public boolean m() throws RemoteException {
            return false;
        }
    }
}
