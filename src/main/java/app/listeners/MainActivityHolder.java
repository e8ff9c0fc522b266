/*
 * Holds a MainActivity reference so it can serve as the message adapter's listener; it overrides
 * no listener methods itself.
 */
package app.listeners;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

import app.chat.ui.MessageAdapter;

public final class MainActivityHolder implements MessageAdapter.MessageListener {

    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
