package sb;

/** Stand-in for Firebase Performance's Timer. */
public final class f_2 {
}
