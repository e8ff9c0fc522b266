package tb;

/** Stand-in for Firebase Performance's ApplicationProcessState. */
public final class d_2 {
}
