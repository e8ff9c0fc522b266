package d5;

/** Stand-in for AdMob's VideoOptions. */
public final class r_2 {
    public final boolean startMuted;

    public r_2(a_2 builder) {
        this.startMuted = builder.a;
    }

    /** VideoOptions.Builder; a is startMuted. */
    public static final class a_2 {
        public boolean a;
    }
}
