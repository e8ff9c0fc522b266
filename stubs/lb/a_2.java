package lb;

/** Stand-in for Firebase Performance's AndroidLogger under its obfuscated name. */
public final class a_2 {
}
