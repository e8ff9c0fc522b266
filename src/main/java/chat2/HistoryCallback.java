package chat2;

import callbacks.StreamListener;

import model.ChatMessage;

/** Passes a streamed reply on to the screen, and records the whole reply in the session's history. */
public final class HistoryCallback implements StreamListener {
    public final ChatSession session;
    public final ic.b_2 stream;

    public HistoryCallback(ChatSession session, ic.b_2 stream) {
        this.session = session;
        this.stream = stream;
    }

    @Override
    public void onPartialAnswer(String token) {
        stream.a(token);
    }

    @Override
    public void onFinalAnswer(String answer) {
        ChatSession.messages.add(new ChatMessage(answer, false));
        stream.b(answer);
    }
}
