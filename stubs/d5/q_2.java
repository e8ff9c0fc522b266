package d5;

/** Stand-in for AdMob's VideoController: the stand-in's native ad has no video. */
public final class q_2 {

    /** Binds the controller to the video of the media content. */
    public void b(Object video) {
    }

    /** setVideoLifecycleCallbacks. */
    public void a(a_2 videoCallbacks) {
    }

    /** VideoLifecycleCallbacks; a is the end of the video. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
