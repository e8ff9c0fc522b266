package r6;

/** Stand-in for AdMob's wrapper of an OnNativeAdLoadedListener. */
public final class zu {
    public final r5.b_2.c_2 listener;

    public zu(r5.b_2.c_2 listener) {
        this.listener = listener;
    }
}
