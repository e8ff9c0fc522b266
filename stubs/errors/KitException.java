package errors;

/** Stand-in for ML Kit's FirebaseMLException: a message; the code (3 invalid argument, 13 internal) is not kept. */
public final class KitException extends Exception {

    public KitException(String message, int code) {
        super(message);
    }
}
