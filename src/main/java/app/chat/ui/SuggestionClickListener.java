/*
 * Copies a tapped suggestion into the main screen's input field, logs an analytics event, then
 * calls the activity's back handling.
 */
package app.chat.ui;

import app.listeners.MainSuggestionListener;

import analytics.Analytics;

import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

public final class SuggestionClickListener implements View.OnClickListener {
    public final SuggestionAdapter adapter;
    public final int position;

    public SuggestionClickListener(SuggestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        SuggestionAdapter adapter = this.adapter;
        int position = this.position;
        SuggestionAdapter.SuggestionListener listener = adapter.listener;
        // Looked up at tap time by the index captured when the row was bound.
        String suggestion = adapter.suggestions.get(position);
        // listener must be an MainSuggestionListener whose target is the MainActivity.
        MainActivity mainActivity = (MainActivity) ((MainSuggestionListener) listener).target;
        // The text is set before onBackPressed, so the input already holds the suggestion when the
        // activity handles back.
        mainActivity.edInput.setText(suggestion);
        Analytics.logEvent("suggest_c_template");
        mainActivity.onBackPressed();
    }
}
