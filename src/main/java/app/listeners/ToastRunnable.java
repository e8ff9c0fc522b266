package app.listeners;

import android.widget.Toast;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

// Shows the message as a short toast
public final class ToastRunnable implements Runnable {
    public final MainActivity.RequestCallback holder;
    public final String message;

    public ToastRunnable(MainActivity.RequestCallback activityHolder, String message) {
        this.holder = activityHolder;
        this.message = message;
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread, so run this there.
     */
    @Override
    public final void run() {
        MainActivity.RequestCallback holder1 = holder;
        String msg = message;
        Toast.makeText(holder1.activity, msg, Toast.LENGTH_SHORT).show();
    }
}
