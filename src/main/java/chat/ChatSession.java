/*
 * Sends each question with the conversation so far and keeps that conversation in one static list.
 * getAnswer turns the list into a JSON string, then records the question and starts a
 * ChatStreamTask thread. The thread gets an AnswerCallback for the result and a HistoryCallback
 * that appends the reply when the stream ends. restoreHistory swaps the list's contents for a
 * saved chat's messages. Because the list is static, every ChatSession instance shares one
 * conversation.
 */
package chat;

import analytics.Analytics;

import api.ResponseCallback;

import app.settings.AnalyticsHolder;

import callbacks.StreamListener;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.ChatbotApplication;

import java.util.ArrayList;
import java.util.List;

import model.ChatHistory;
import model.ChatMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The chat client. Each question is sent with the conversation so far (messages) on a background
 * thread; the reply streams back through the given stream listener.
 */
public final class ChatSession {
    /** The conversation context sent with each question: emptied by a new chat, filled by a restore. */
    public static final List<ChatMessage> messages = new ArrayList<>();
    public ChatModel model = ChatModel.MODEL_CHAT_ASKAI;

    public enum ChatModel {
        MODEL_CHAT_ASKAI
    }

    public void getAnswer(String question, ResponseCallback callback, StreamListener stream) {
        // The history goes as a JSON array of {"user", "content"}, the chat file's own form.
        JSONArray history = new JSONArray();
        try {
            for (ChatMessage message : messages) {
                history.put(new JSONObject().put("user", message.isUser).put("content", message.content));
            }
        } catch (JSONException error) {
            // The checked JSONException is rethrown unchecked, so a failure here ends the send
            // before the question is recorded or the thread starts.
            throw new IllegalStateException(error);
        }
        // The question is added only after the history is built, so it is not sent twice. It stays
        // in the list even if the request fails, because handleError removes nothing.
        messages.add(new ChatMessage(question, true));
        new Thread(new ChatStreamTask(AnalyticsHolder.androidId, question, history.toString(),
                new AnswerCallback(this, callback, stream, question), new HistoryCallback(this, stream))).start();
    }

    public static void restoreHistory(ChatHistory conversation) {
        messages.clear();
        messages.addAll(conversation.messageList);
    }

    /**
     * The event name carries the reply's character count: a reply of 42 characters logs
     * r_answer_42.
     */
    public static void logAnswerLength(ChatSession session, String answer) {
        Analytics.logEvent("r_answer_" + answer.length());
    }

    /** A failed request ends the send in the caller's error callback. */
    public static void handleError(ChatSession session, ResponseCallback callback, StreamListener listener, String question) {
        // The error text is the app's localized retry string, not the cause. The stream listener
        // gets no final answer, so no reply is added to messages.
        callback.onError(ChatbotApplication.appContext.getString(R.string.error_try_again));
    }
}
