/*
 * Failure callback for a Play services Task. Its only state is the fragment and the dialog it
 * closes.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;

/** A failed recognition closes the progress dialog and shows the error. */
public final class RecognitionFailureListener implements OnFailureListener {
    public final PickerGalleryFragment fragment;
    public final ProgressDialog dialog;

    public RecognitionFailureListener(PickerGalleryFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Exception error) {
        dialog.dismiss();
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the failure arrives, and the dialog has already been dismissed by then.
        Toast.makeText(fragment.requireContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
