package adcore;

/** Stand-in for AdMob's LoadAdError, under the name the splash uses. */
public final class AdLoadError {
}
