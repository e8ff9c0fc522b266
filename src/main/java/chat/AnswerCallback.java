/*
 * Holds a chat request's session, result callback, stream listener and question in final fields,
 * so the four travel together as one argument to the task that ChatSession.getAnswer starts.
 */
package chat;

import api.ResponseCallback;

import callbacks.ChatCallback;
import callbacks.StreamListener;

/** The context a chat request is sent with: its session, the caller's callbacks and the question. */
public final class AnswerCallback implements ChatCallback {
    public final ChatSession session;
    public final ResponseCallback callback;
    public final StreamListener listener;
    public final String question;

    /**
     * All four references are stored as given; none is checked for null here.
     */
    public AnswerCallback(ChatSession session, ResponseCallback callback, StreamListener listener, String question) {
        this.session = session;
        this.callback = callback;
        this.listener = listener;
        this.question = question;
    }
}
