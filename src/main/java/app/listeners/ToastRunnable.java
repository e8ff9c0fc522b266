/*
 * Shows a short toast with the given text, using the activity held by the request callback as its
 * context. Toast.makeText needs a thread with a Looper, such as the UI thread.
 */
package app.listeners;

import android.widget.Toast;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

// Shows the message as a short toast
public final class ToastRunnable implements Runnable {
    public final MainActivity.RequestCallback holder;
    public final String message;

    public ToastRunnable(MainActivity.RequestCallback holder, String message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(holder.activity, message, Toast.LENGTH_SHORT).show();
    }
}
