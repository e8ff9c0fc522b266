package adrequest;

/** Stand-in for AdMob's AdRequest, under the name the splash uses. */
public final class AdParams {
    public AdParams(Builder builder) {
    }

    public static final class Builder {
    }
}
