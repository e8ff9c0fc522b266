package m6;

/** Stand-in for the listener MainActivity hands to the remote config fetch; it needs no reaction. */
public final class a_2 implements f4.d_2 {
    @Override
    public void h(Object result) {
    }

    @Override
    public void b(String error) {
    }
}
