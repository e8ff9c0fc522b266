/*
 * Adapter for the onboarding ViewPager2 that binds each OnboardItem's title, subtitle and image
 * into an item_onboard page. Each holder finds its three views once, so binding only sets values.
 * The list starts empty and is filled by its owner.
 */
package onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TTT.ai.chatbot.chatgpt.chatai.R;

import java.util.ArrayList;

/** The onboarding pager's pages. */
public final class OnboardAdapter extends RecyclerView.Adapter<OnboardAdapter.PageHolder> {
    public ArrayList<OnboardItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // The page count follows the list's current size, so items added after the adapter is
        // attached need a notify call to appear.
        return items.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboard, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        OnboardItem item = items.get(position);
        holder.title.setText(item.title);
        holder.subtitle.setText(item.subtitle);
        // image must be a drawable resource id; setImageResource resolves it at bind time.
        holder.image.setImageResource(item.image);
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;
        public final ImageView image;

        public PageHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            subtitle = itemView.findViewById(R.id.tvSubtitle);
            image = itemView.findViewById(R.id.imvOnboard);
        }
    }
}
