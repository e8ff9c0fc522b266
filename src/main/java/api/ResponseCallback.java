/*
 * The contract through which background jobs report back. Each implementation chooses which thread
 * handles each outcome.
 */
package api;

import model.ChatMessage;

/** Result of a background job: onSuccess with its result, or onError with a message. */
public interface ResponseCallback {
    void onSuccess(Object result);

    void onError(String error);

    /** A chat reply arriving is a success that carries the reply. */
    default void onMessage(ChatMessage message) {
        // If an implementer does not override this, the ChatMessage arrives as onSuccess's result
        // object.
        onSuccess(message);
    }
}
