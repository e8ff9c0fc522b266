/*
 * Stores the title and the prompt list as given; the list is kept by reference, not copied.
 */
package model;

import java.util.List;

/** One category of suggested prompts: its tab title and its prompts. */
public final class SuggestionItem {
    public final String title;
    public final List<String> message;

    public SuggestionItem(String title, List<String> message) {
        this.title = title;
        this.message = message;
    }
}
