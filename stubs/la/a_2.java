package la;

/** Stand-in for firebase-components' Event. */
public final class a_2 {
}
