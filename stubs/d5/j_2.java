package d5;

/** Stand-in for AdMob's LoadAdError: the stand-in's loads do not fail, so none is made. */
public final class j_2 {

    public j_2(int code, String message) {
    }
}
