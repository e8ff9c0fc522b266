/*
 * Lists suggestion strings as tappable text rows, read directly from the public suggestions list.
 * Each bind attaches a SuggestionClickListener holding only the row's index, so the string is
 * looked up again at tap time. The list must not shrink or reorder without a rebind.
 * SuggestionClickListener reads the activity from the listener field, so it must be set before any
 * tap.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TTT.ai.chatbot.chatgpt.chatai.R;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionAdapter extends RecyclerView.Adapter {
    public List<String> suggestions = new ArrayList<>();
    public SuggestionListener listener;

    @Override
    public final int getItemCount() {
        return suggestions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SuggestionViewHolder viewHolder = (SuggestionViewHolder) holder;
        viewHolder.textView.setText(suggestions.get(i));
        viewHolder.textView.setOnClickListener(new SuggestionClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggest, parent, false);
        return new SuggestionViewHolder(itemView);
    }

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public SuggestionViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvSuggest);
        }
    }

    public interface SuggestionListener {
    }
}
