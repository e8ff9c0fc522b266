package la;

/** Stand-in for firebase-components' EventHandler. */
public interface b_2 {
    void a(a_2 event);
}
