package n9;

/** Stand-in for firebase-components' OptionalProvider: a the waiting handler, b the delegate. */
public final class u {
    public static final ra.b_2 d = () -> null;
    public ra.a_2.a_3 a;
    public ra.b_2 b = d;
}
