package appopen;

/** Stand-in for AdMob's InterstitialAdLoadCallback, under the name the splash uses. */
public abstract class AdLoadListener {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(adcore.AdLoadError error);
}
