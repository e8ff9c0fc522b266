/*
 * Sends one chat message as a JSON POST over HTTPS and reads the reply as a line-based stream.
 * Each piece goes to the history listener as it arrives, and the joined text is sent once the
 * stream ends. Before reading, an empty ChatMessage is delivered through the answer callback, and
 * ChatSession logs its length. Any exception, whether from networking, JSON or a cast, ends in
 * ChatSession.handleError. run() blocks on network I/O, which Android rejects on the main thread,
 * so it must run elsewhere.
 */
package chat;

import android.util.Log;

import callbacks.ChatCallback;
import callbacks.StreamListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import model.ChatMessage;

import org.json.JSONObject;

import util.StringDecoder;

public final class ChatStreamTask implements Runnable {
    public final String sessionId;
    public final String message;
    public final String suffix;
    public final ChatCallback callback;
    public final StreamListener listener;

    /**
     * The callbacks are stored under their interface types, but run casts callback back to
     * AnswerCallback, so only that type works.
     */
    public ChatStreamTask(String sessionId, String message, String suffix, AnswerCallback callback, HistoryCallback listener) {
        this.sessionId = sessionId;
        this.message = message;
        this.suffix = suffix;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        String sessionId = this.sessionId;
        String message = this.message;
        String suffix = this.suffix;
        final StreamListener listener = this.listener;
        final ChatCallback callback = this.callback;
        try {
            // The message is placed inside a JSON string, so it is escaped without the surrounding quotes.
            String quotedMessage = JSONObject.quote(message.trim().replace("\n", " | "));
            // The body is built by concatenation. The message is trimmed and each newline becomes
            // " | ", so "hi\nthere" is sent as "hi | there"; substring then drops the two quotes
            // that JSONObject.quote adds. sessionId and suffix are inserted unescaped, and the
            // second id is sessionId, "_" and the current millis, for example "abc_12345". A null
            // message throws here and goes to handleError.
            String postData = "{\n" + StringDecoder.decode("YMo2hZfHqm/mcMCKmsoe5fnu6daK9IKoJdbgvfHS+jzvmJaU6D8yGGg9BdHUg8L+wL69LqrgLC2/\n    z6Tj1aXIBP2PtrOutVlM4xrnoXtEQKzxTeV6Nv7+xIQuDsqp2khOpLu/SuYIOs7ybxrc7I/qESDD\n    v3Dxb5swgZvSx7wQRBY=")+
                    StringDecoder.decode("aLdLNxO1SFe0ZNHe3Ma4tub6Bu4Blr8Nu28fUeUw1qlggsZFTjkIGAij4C5nPTffPpqSph0PsUWj\n    9JikjK/3KM4DwwuazgUjtn1g+s+oLCf7PYMf1mmRUqcjEgMv82IdnJE16Vbp8ccuBwBpHfCkb2LC\n    QpSV/cT8nRc2q+EIHUc=")+ sessionId + "\",\n" +
                    StringDecoder.decode("PuX3CXYQelfof/PhYBPdIFlQEVsnY/wgx2iwrjl/guU45GFDjlTx15YXHaWFh9xZQIsgToxjtkys\n    ZHkvf+lGtRbC9MNNMZ0zB0hfCDf70knk+4Ij/qZ5RjWGwJaXqnimJNgYFoqll5TDGtWi07zCp71d\n    Ko2HNthTmLgSUWo4osE=")+sessionId+"_"+System.currentTimeMillis()+"\",\n" +
                    StringDecoder.decode("JpEX/B8gDwrXBiwsjNoVB946AMdSimROY4A2fENdr2NXXB4Lb5UDbiTTirSqH++ns20F7OAq3SDC\n    H1gViarlmw1VjeJwh3WF4cd7rXZCdAlo+8TuQgdH8FHJ1Ek3Jb8tRg++Qh7PZKcpB4yTtO7QYL+Q\n    2hjXZZSO4fORsaUy2Tc=")+
                    quotedMessage.substring(1, quotedMessage.length() - 1)+"\",\n" +
                    StringDecoder.decode("Kvy3w/aeDp4zLWManzToPr7uES1XEa3UVmiLk2h+QbR7O/PA8CFmYvKqXSOiD+AjtwsS7P3s2ztc\n    arOEBcXFHgl61Oj6LLH9G4c0w+uopDkQhq3jQbV0wHQbC0FAR+PtM8ESUjecSrIia31CVJ+nwai1\n    P8GCwPK0YlgVbGPMSKU=")+suffix+
                    "\n}";

            // The whole request body, message included, is written to the info log.
            Log.i("akaiApi", "chatWithAskai: " + postData);
            URL url = new URL(StringDecoder.decode("OqMw7V/7D1I6y27xiLLhQXrCq3w2BR1FFGs0y602Cdbab2cK+Zh5bD5nMBBrEP12f4lpNw2Tx0DF\n    AwoIVLkcGJQj9mqgeQZ0GGC2zrjMDg2biuXn1hhEkE4iARt+AumdLav+9V/WXtyXVnD9yMeP6wXo\n    79nS+4k/NHG6ErU3664="));
            final HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            // setDoOutput allows a request body; getOutputStream below opens the connection, so
            // the later connect() call has no further effect.
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestProperty(StringDecoder.decode("arnmMqLbEE9oWass9G/ymwZWwHSBbPxsn14zEswhb2O7tSkrWodb6vR9jZfYtIu+4XnNFNVDAiFs\n    /qBcq8bxFxh6RJx4y9BCZj9CPzIwlmkj5vYepd3aV1eO2M2btfeBaThPkNEQhb3KLMRomWsH6qFV\n    Uagb7/kkCztOnsIX8uA="),
                    StringDecoder.decode("FzyZo2pvislIDQGbGTySFwsp20OucCYJ26MmHBg8mjYgVs7lZyiu3dhcubpXTE7KJ0wdk790RxiR\n    PotmCEFlaWFjggIYiH6e7Gw0vQlTU8Yf1YsYCdhpuYYvIEY5mOkqvMzxsMKdekIJao8BWbbY57H4\n    eGy02/7n2Rhxn/tm0x0="));
            connection.setRequestProperty(StringDecoder.decode("bcsXiD+kjx2TAbMRv3UFgfAim/8BHSz4QyvoIscbTVhWUrvmIp6OrsnIkVch/LKabqp7Y/z7IzUp\n    UjI/iAi+IB1CxotCSn5iBlirPB/TaP7wq7YouhHvlMnHx6IphgLqDBBYT0Ty69SOQi4bW3BpMGAu\n    gLmwyOFZs7by4m9FsDM="),
                    StringDecoder.decode("hSsomVGqUQGmOT2KHKD/0KZJMn1erSr/xqHsLgKxbSPILo2iDrLbqBk5habWR72fPTcdkAY+CM7X\n    Gl7Ij93dmrO1SQ4WfiB52dAL47PbrBgSxV1AkTDzuKjq33NcZglP/GKZMcrA/j8x/ciQ5kXALTCp\n    coTNxfNik+P1hAYalNI="));
            OutputStream outputStream = connection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            writer.write(postData);
            writer.flush();
            writer.close();
            outputStream.close();

            connection.connect();
            // Any 2xx status reads the normal stream, and every other status reads the error
            // stream. That stream is parsed the same way, so a body that is not JSON lines raises
            // an exception and ends in handleError.
            final InputStream inputStream = connection.getResponseCode() / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
            // No charset is given, so the platform default is used, which is UTF-8 on Android.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            String fullAnswer = "";
            AnswerCallback answerCallback = (AnswerCallback) callback;
            // This empty message is delivered before any token is read.
            ChatMessage chatMessage = new ChatMessage("", false);
            ChatSession.logAnswerLength(answerCallback.session,chatMessage.content);
            answerCallback.callback.onMessage(chatMessage);

                // Each streamed line is an event whose "data:" prefix is dropped before parsing.
                while ((line = reader.readLine()) != null) {
                    // A line such as data:{"message":"Hi"} becomes {"message":"Hi"} and yields the
                    // token "Hi"; blank lines between events are skipped.
                    String jsonString = line.replaceFirst("^data:", "");
                    if (jsonString.isEmpty()) {
                        continue;
                    }
                    // optString returns "" when "message" is missing, so such events add nothing
                    // to the answer.
                    String token = new JSONObject(jsonString).optString("message");
                    fullAnswer += token;
                    listener.onPartialAnswer(token);
                }
                // The final answer is sent only when the stream ends normally; partial tokens
                // already delivered stay even if a later line fails.
                listener.onFinalAnswer(fullAnswer);
                connection.disconnect();
        } catch (Exception e) {
            Log.i("akaiApi", "chatWithAskai: " + e.getMessage());
            e.getMessage();
            AnswerCallback answerCallback = (AnswerCallback) callback;
            // handleError receives all four fields of the AnswerCallback, so the failure is
            // reported through the same session and callbacks as a normal answer.
            ChatSession.handleError(answerCallback.session, answerCallback.callback, answerCallback.listener,answerCallback.question);
        }
    }
}
