package d5;

/** Stand-in for AdMob's VideoController. */
public final class q_2 {
    public Object video;
    public a_2 callbacks;

    /** Binds the controller to the video of the media content. */
    public void b(Object video) {
        this.video = video;
    }

    /** setVideoLifecycleCallbacks. */
    public void a(a_2 videoCallbacks) {
        this.callbacks = videoCallbacks;
    }

    /** VideoLifecycleCallbacks; a is the end of the video. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
