package d5;

/** Stand-in for AdMob's AdRequest, built from its Builder. */
public final class e {

    public e(a_2 builder) {
    }

    /** AdRequest.Builder. */
    public static final class a_2 {
        public final k5.j2_2 a = new k5.j2_2();
    }
}
