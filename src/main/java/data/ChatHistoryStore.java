/*
 * Static helpers for the saved-chat files. folder and get only build paths, createFile makes the
 * folder and file, and read and write move a whole file's UTF-8 text. Callers read a file's JSON,
 * change it and write it back whole.
 */
package data;

import com.pelnoren.ai.chat.bot.aichat.ChatbotApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/** Saved chats live in filesDir/conversation, one file per chat named <id>.txt. */
public final class ChatHistoryStore {

    public static File folder() {
        return new File(ChatbotApplication.appContext.getFilesDir(), "conversation");
    }

    public static File get(String id) {
        return new File(folder(), id + ".txt");
    }

    /** A saved chat's JSON, as its file holds it. */
    public static JSONObject read(File file) throws IOException, JSONException {
        // The whole file is read into memory. A missing file throws IOException, and text that is
        // not a JSON object throws JSONException.
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** Writes text to a file, replacing what it held. */
    public static void write(String text, String path) {
        // IO failures come out as an unchecked IllegalStateException that names the path.
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException error) {
            throw new IllegalStateException("Can not write " + path, error);
        }
    }

    public static File createFile(String id) {
        File file = get(id);
        // mkdirs runs first so that createNewFile has a parent folder. createNewFile leaves an
        // existing file and its content untouched, so calling this twice for one id keeps the
        // first file.
        folder().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException error) {
            throw new IllegalStateException("Can not create " + file, error);
        }
        return file;
    }
}
