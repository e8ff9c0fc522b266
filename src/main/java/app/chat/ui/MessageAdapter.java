/*
 * Renders chat messages as rows with an avatar, a bubble, and either the text or a typing
 * indicator. Rows read from the public messages list, which other code may replace outright, as
 * ActionClickListener does, so callers must notify the adapter after any change. A tap goes to
 * MessageClickListener and a long press to MessageLongClickListener. Both cast listener to
 * MainActivityHolder, so it must be set before rows are touched.
 */
package app.chat.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TTT.ai.chatbot.chatgpt.chatai.R;

import java.util.ArrayList;
import java.util.List;

import model.ChatMessage;

public final class MessageAdapter extends RecyclerView.Adapter {
    public List<ChatMessage> messages = new ArrayList<>();
    public MessageListener listener;

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MessageViewHolder viewHolder = (MessageViewHolder) holder;
        ChatMessage message = messages.get(i);
        // content must be non-null because equals is called on it below. The text is set in both
        // cases; INVISIBLE, unlike GONE, keeps the hidden view's space in the layout.
        viewHolder.contentView.setText(message.content);
        // "..." marks a reply still being typed
        if (message.content.equals("...")) {
            // Both visibilities are set on each branch because holders are recycled, and a row
            // reused from a typing placeholder must get its text back.
            viewHolder.contentView.setVisibility(View.INVISIBLE);
            viewHolder.typingView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.contentView.setVisibility(View.VISIBLE);
            viewHolder.typingView.setVisibility(View.INVISIBLE);
        }
        Log.i("sdfxf", "onBindViewHolder: " + message.content);
        // Background and avatar are also set on both branches, so a recycled row never keeps the
        // other sender's look.
        if (message.isUser) {
            viewHolder.bubbleView.setBackgroundResource(R.color.app_bg);
            viewHolder.avatarView.setImageResource(R.drawable.ic_user);
        } else {
            viewHolder.bubbleView.setBackgroundResource(R.drawable.item_gradient_conversation);
            viewHolder.avatarView.setImageResource(R.drawable.ic_ia_chatbot);
        }
        // New listeners per bind capture the message now at this position.
        viewHolder.itemView.setOnClickListener(new MessageClickListener(this, message));
        viewHolder.itemView.setOnLongClickListener(new MessageLongClickListener(this, message));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false);
        return new MessageViewHolder(itemView);
    }

    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView contentView;
        public View bubbleView;
        public View typingView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.imvAvt);
            contentView = itemView.findViewById(R.id.tvContent);
            bubbleView = itemView.findViewById(R.id.llMessage);
            typingView = itemView.findViewById(R.id.typing);
        }
    }

    public interface MessageListener {
    }
}
