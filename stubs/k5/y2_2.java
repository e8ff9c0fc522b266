package k5;

import android.os.RemoteException;

/** Stand-in for AdMob's MediaContent: the stand-in native ad has no video. */
public final class y2_2 {
    public final Content a = new Content();
    public final d5.q_2 b = new d5.q_2();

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
