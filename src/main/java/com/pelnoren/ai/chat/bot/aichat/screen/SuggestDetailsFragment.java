/*
 * Shows the messages of one suggestion item in a vertical list. The host must set suggestion and,
 * optionally, suggestListener before the view is created, because onViewCreated reads both to
 * build the adapter. The listener is passed on to the adapter for row events.
 */
package com.pelnoren.ai.chat.bot.aichat.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.TTT.ai.chatbot.chatgpt.chatai.R;

import app.chat.ui.SuggestionAdapter;

import model.SuggestionItem;

public class SuggestDetailsFragment extends Fragment {

  @BindView(R.id.reSuggest)
  public RecyclerView reSuggest;

  /**
   * Must be non-null by onViewCreated; its message field becomes the adapter's data.
   */
  public SuggestionItem suggestion;

  /**
   * Handed to the adapter as is; when it is null, the adapter receives null.
   */
  public SuggestionAdapter.SuggestionListener suggestListener;

  public SuggestionAdapter suggestAdapter;

  @Override
  public void onViewCreated(View source, Bundle savedInstanceState) {
    // Fills reSuggest from the inflated root; the list setup below depends on it.
    ButterKnife.bind(this, source);
    // Setup adapter & listener to recyclerview
    suggestAdapter = new SuggestionAdapter();
    suggestAdapter.listener = suggestListener;
    suggestAdapter.suggestions = suggestion.message;
    suggestAdapter.notifyDataSetChanged();
    // requireContext throws if the fragment is not attached, which cannot happen during
    // onViewCreated.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
        SuggestDetailsFragment.this.requireContext());
    reSuggest.setLayoutManager(linearLayoutManager);
    reSuggest.setAdapter(suggestAdapter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_suggest_details, container, false);
    return rootView;
  }
}
