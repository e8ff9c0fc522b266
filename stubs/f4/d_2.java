package f4;

/** Stand-in for the callback the remote config fetch reports to: h success, b failure. */
public interface d_2 {
    void h(Object result);

    void b(String error);
}
