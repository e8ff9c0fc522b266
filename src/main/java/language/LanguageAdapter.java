/*
 * Adapter over an array of LanguageItem with a single choice tracked by selectedPosition. Each tap
 * rebinds the old and new rows and stores the tapped item's codeRes through ConfigPrefs at once.
 * Each row's flag joins what RegionalIndicators.emojiForLetter returns for the two letters of
 * item.country.
 */
package language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.ConfigPrefs;
import app.settings.RegionalIndicators;

import com.TTT.ai.chatbot.chatgpt.chatai.R;

import model.LanguageItem;

/**
 * The language page's rows: the country's flag, the language's name and a radio button. A tapped
 * row becomes the selected one and its code is stored under KEY_language_app, which Done applies.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 until an array is assigned.
     */
    public LanguageItem[] items = new LanguageItem[0];
    /** -1 until a language is selected. */
    public int selectedPosition = -1;
    public SelectionListener listener;

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        LanguageItem item = items[position];
        // country must have at least two characters, such as "DE", or charAt(1) throws.
        holder.flag.setText(RegionalIndicators.emojiForLetter(item.country.charAt(0))
                + RegionalIndicators.emojiForLetter(item.country.charAt(1)));
        holder.name.setText(item.name);
        holder.check.setChecked(position == selectedPosition);
        holder.itemView.setOnClickListener(view -> {
            int previous = selectedPosition;
            // The position is read at tap time, not captured at bind time, so a recycled or moved
            // holder still selects its current row.
            selectedPosition = holder.getAdapterPosition();
            // Both rows are rebound so that onBindViewHolder unchecks the old radio button and
            // checks the new one. Moving from row 2 to row 5 redraws rows 2 and 5 only.
            notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
            // The choice is stored on each tap, so the stored code matches the checked row.
            ConfigPrefs.setConfigString("KEY_language_app", items[selectedPosition].codeRes);
        });
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final TextView flag;
        public final TextView name;
        public final RadioButton check;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.tvFlag);
            name = itemView.findViewById(R.id.tvLanguage);
            check = itemView.findViewById(R.id.rbLanguage);
        }
    }

    public interface SelectionListener {
    }
}
