package perfevents;

/** Stand-in for a Firebase Performance event waiting to be sent. */
public final class PendingEvent {
}
