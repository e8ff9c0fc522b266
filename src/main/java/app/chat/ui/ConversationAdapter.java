/*
 * Shows saved conversations as rows, each with a title, a short preview, and taps that open,
 * rename or delete that conversation. Rows read straight from the public conversations list, so
 * whoever changes it must notify the adapter. The listener type has no methods; every click
 * listener here casts it to SheetBinding to reach the activity, so it must be set before any row
 * is tapped.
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

import model.ChatHistory;

public final class ConversationAdapter extends RecyclerView.Adapter {
    public List<ChatHistory> conversations = new ArrayList<>();
    public ConversationListener listener;

    @Override
    public final int getItemCount() {
        return conversations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ConversationViewHolder viewHolder = (ConversationViewHolder) holder;
        ChatHistory conversation = conversations.get(i);
        viewHolder.titleView.setText(conversation.title);

        // Preview: the fourth message, or for short chats the odd-indexed messages joined together
        String displayText;
        // With four or more messages the preview is index 3. With two or three messages only index
        // 1 is odd, so [hi, hello, bye] previews "hello". With zero or one message the preview is
        // empty.
        if (conversation.messageList.size() > 3) {
            displayText = conversation.messageList.get(3).content;
        } else {
            displayText = "";
            for (int j = 0; j < conversation.messageList.size(); j++) {
                if (j % 2 != 0) {
                    displayText = displayText + conversation.messageList.get(j).content;
                }
            }
        }
        viewHolder.contentView.setText(displayText);

        // Listeners are rebuilt on every bind so each captures the conversation now at this
        // position. Opening uses ActionClickListener code 0 with this adapter as target.
        viewHolder.itemView.setOnClickListener(new ActionClickListener(this, 0, conversation));
        viewHolder.editButton.setOnClickListener(new EditTitleClickListener(this, conversation));
        viewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, conversation));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies its layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation, parent, false);
        return new ConversationViewHolder(itemView);
    }

    public final class ConversationViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public View editButton;
        public View deleteButton;

        public ConversationViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            contentView = itemView.findViewById(R.id.tvContent);
            editButton = itemView.findViewById(R.id.imvEdit);
            deleteButton = itemView.findViewById(R.id.imvDelete);
        }
    }

    /**
     * Empty marker type; callers downcast it to the concrete listener they need.
     */
    public interface ConversationListener {
    }
}
