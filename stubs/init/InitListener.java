package init;

/** Stand-in for AdMob's OnInitializationCompleteListener, under the name the splash uses. */
public interface InitListener {
    void onInitialized();
}
