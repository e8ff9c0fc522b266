package rb;

/** Stand-in for Firebase Performance's TransportManager under its obfuscated name. */
public final class d_2 {

    public void b(tb.j_2.a_2 metric, tb.d_2 state) {
    }
}
