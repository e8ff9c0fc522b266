/*
 * Success callback for the recognition task. It writes the result into MainActivity's input, then
 * runs MultiTaskRunnable kind 1 with the same dialog.
 */
package app.handlers;

import android.app.ProgressDialog;

import app.listeners.MultiTaskRunnable;

import com.google.android.gms.tasks.OnSuccessListener;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;

/** The recognised text goes into the chat input, as a tapped suggestion does; the picker leaves crop mode. */
public final class RecognitionSuccessListener implements OnSuccessListener<Object> {
    public final PickerGalleryFragment fragment;
    public final ProgressDialog dialog;

    public RecognitionSuccessListener(PickerGalleryFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * The hosting activity must be a MainActivity and the result a String or null. Otherwise
     * ClassCastException is thrown before the runnable runs.
     */
    @Override
    public void onSuccess(Object text) {
        ((MainActivity) fragment.requireActivity()).edInput.setText((String) text);
        // The runnable is run directly rather than posted, on the thread that delivered the
        // result.
        new MultiTaskRunnable(fragment, 1, dialog).run();
    }
}
