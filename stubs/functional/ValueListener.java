package functional;

/** Stand-in for a library marker interface that declares no method. */
public interface ValueListener {
}
