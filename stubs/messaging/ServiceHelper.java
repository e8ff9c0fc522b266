package messaging;

/** Stand-in for Firebase Messaging's service connection helper. */
public final class ServiceHelper {
    public static final int REQUEST_ID = 0;
}
