package errors;

/** Stand-in for ML Kit's FirebaseMLException: a message and a code (3 invalid argument, 13 internal). */
public final class KitException extends Exception {
    public final int code;

    public KitException(String message, int code) {
        super(message);
        this.code = code;
    }
}
