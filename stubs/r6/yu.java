package r6;

/** Stand-in for AdMob's loaded native ad. */
public final class yu extends r5.b_2 {
}
