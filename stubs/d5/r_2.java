package d5;

/** Stand-in for AdMob's VideoOptions. */
public final class r_2 {

    public r_2(a_2 builder) {
    }

    /** VideoOptions.Builder; a is startMuted. */
    public static final class a_2 {
        public boolean a;
    }
}
