/*
 * Receives a streamed reply as a run of partial tokens, then the full answer once.
 */
package callbacks;

/** Tokens of a streamed chat reply: each partial one, then the whole reply. */
public interface StreamListener {
    void onPartialAnswer(String token);

    void onFinalAnswer(String answer);
}
