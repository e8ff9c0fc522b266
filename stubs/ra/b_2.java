package ra;

/** Stand-in for firebase-components' Provider under its obfuscated name. */
public interface b_2 {
    Object get();
}
