/*
 * Hides the soft keyboard when a chat message row is tapped, reaching the activity through the
 * adapter's listener, which must be a MainActivityHolder.
 */
package app.chat.ui;

import app.listeners.MainActivityHolder;

import android.view.View;

import model.ChatMessage;

public final class MessageClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;

    public MessageClickListener(MessageAdapter adapter, ChatMessage message) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        MainActivityHolder holder = (MainActivityHolder) adapter.listener;
        holder.activity.hideKeyboard();
    }
}
