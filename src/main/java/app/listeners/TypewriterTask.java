/*
 * Types one message into another character by character, posting a UI update after each character
 * and a final MessageTask of kind 1 when done. run sleeps between characters, so it must not run
 * on the UI thread.
 */
package app.listeners;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

public final class TypewriterTask implements Runnable {

    public final MainActivity activity;
    public final model.ChatMessage source;
    public final model.ChatMessage target;
    public final int position;

    public TypewriterTask(MainActivity activity, model.ChatMessage source,
            model.ChatMessage target, int position) {
        this.activity = activity;
        this.source = source;   // message to type out
        this.target = target;   // message being built up
        this.position = position;
    }

    @Override
    public final void run() {
        for (int i = 0; i < source.content.length(); i++) {
            char c = source.content.charAt(i);
            target.content += c;

            activity.runOnUiThread(new MessageUpdateRunnable(activity, position, target));

            try {
                // Pauses 200 ms after . , ! or ? and 30 ms after any other character, so a
                // 10-character reply with one comma takes 9 × 30 + 200 = 470 ms.
                if (c == '.' || c == ',' || c == '!' || c == '?') {
                    Thread.sleep(200L);
                } else {
                    Thread.sleep(30L);
                }
            } catch (InterruptedException e) {
                // An interrupt stops typing with a RuntimeException, so the final kind-1 task is
                // never posted.
                throw new RuntimeException(e);
            }
        }

        activity.runOnUiThread(new dispatch.MessageTask(activity, 1, target));
    }
}
