package perflog;

/** Stand-in for Firebase Performance's AndroidLogger. */
public final class PerfLogger {
}
