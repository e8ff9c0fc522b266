package tb;

/** Stand-in for a Firebase Performance gauge reading. */
public final class e {
}
