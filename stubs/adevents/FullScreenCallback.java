package adevents;

/** Stand-in for AdMob's FullScreenContentCallback, under the names the splash uses. */
public abstract class FullScreenCallback {
    public abstract void onAdImpression();

    public abstract void onAdDismissed();

    public abstract void onAdClicked();

    public abstract void onAdStarted();

    public abstract void onAdShown();
}
