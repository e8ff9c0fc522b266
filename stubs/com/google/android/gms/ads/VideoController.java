package com.google.android.gms.ads;

/** Stand-in for AdMob's VideoController: the stand-in's native ad has no video. */
public final class VideoController {

    /** Binds the controller to the video of the media content. */
    public void b(Object video) {
    }

    /**
     * Callbacks are dropped, so onVideoEnd never runs.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoCallbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
