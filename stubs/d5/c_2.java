package d5;

/** Stand-in for AdMob's AdListener; b is onAdFailedToLoad. */
public class c_2 {
    public void b(j_2 loadAdError) {
    }
}
