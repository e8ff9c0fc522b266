/*
 * Must run off the UI thread. It builds the whole list before posting, so the pager only ever
 * receives a complete result.
 */
package app.listeners;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.screen.SuggestFragment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import model.SuggestionItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the suggested prompts (res/raw/suggestions.json: categories, each a title and its prompts)
 * off the UI thread, then hands them to the suggestion pager with ListUpdateTask kind 1.
 */
public final class SuggestionLoader implements Runnable {
    public final SuggestFragment fragment;

    public SuggestionLoader(SuggestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ArrayList<SuggestionItem> items = new ArrayList<>();
        // try-with-resources closes the stream even when parsing fails.
        try (InputStream in = fragment.getResources().openRawResource(R.raw.suggestions)) {
            // The entire file is read into memory and decoded as UTF-8 before parsing.
            JSONArray categories = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < categories.length(); i++) {
                JSONObject category = categories.getJSONObject(i);
                // Each category needs both a "message" array and a "title" string. A missing key
                // throws JSONException, which aborts the whole load.
                JSONArray prompts = category.getJSONArray("message");
                ArrayList<String> messages = new ArrayList<>();
                for (int j = 0; j < prompts.length(); j++) {
                    messages.add(prompts.getString(j));
                }
                items.add(new SuggestionItem(category.getString("title"), messages));
            }
        } catch (Exception error) {
            // Any failure becomes an IllegalStateException on the worker thread, so nothing is
            // posted and no partial list reaches the UI.
            throw new IllegalStateException("Can not read the suggestions", error);
        }
        // requireActivity throws IllegalStateException if the fragment has been detached by the
        // time loading ends.
        fragment.requireActivity().runOnUiThread(new ListUpdateTask(fragment, 1, items));
    }
}
