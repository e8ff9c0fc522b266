/*
 * Wraps the caller's StreamListener and is created once per request by ChatSession.getAnswer.
 * Streamed replies reach the screen and also join the context sent with the next question.
 */
package chat;

import callbacks.StreamListener;

import model.ChatMessage;

/** Passes a streamed reply on to the screen, and records the whole reply in the session's history. */
public final class HistoryCallback implements StreamListener {
    public final ChatSession session;
    public final StreamListener stream;

    public HistoryCallback(ChatSession session, StreamListener stream) {
        this.session = session;
        this.stream = stream;
    }

    @Override
    public void onPartialAnswer(String token) {
        stream.onPartialAnswer(token);
    }

    @Override
    public void onFinalAnswer(String answer) {
        // The reply is recorded before the listener is told, so a listener that reads messages in
        // onFinalAnswer already sees it.
        ChatSession.messages.add(new ChatMessage(answer, false));
        stream.onFinalAnswer(answer);
    }
}
