/*
 * Runs off the UI thread and queries MediaStore for image file paths. It then posts a
 * DispatchRunnable of kind 1 with the list to the fragment's activity. The fragment must still be
 * attached, because requireContext and requireActivity throw IllegalStateException otherwise.
 */
package gallery;

import android.database.Cursor;
import android.provider.MediaStore;

import model.GalleryPhoto;
import app.listeners.DispatchRunnable;

import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;

import java.util.ArrayList;

/**
 * Kind 2 reads the photos of one album from MediaStore, newest first ("" is every album), and hands
 * them to the picker's photo grid on the UI thread.
 */
public final class PhotoLoadTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object bucketId;

    public PhotoLoadTask(Object target, int kind, Object bucketId) {
        this.target = target;
        this.kind = kind;
        this.bucketId = bucketId;
    }

    @Override
    public void run() {
        PickerGalleryFragment fragment = (PickerGalleryFragment) target;
        String bucket = (String) bucketId;
        ArrayList<GalleryPhoto> photos = new ArrayList<>();
        // With an empty id the query has no selection and returns every image. Otherwise the id is
        // bound to BUCKET_ID=?, which keeps it out of the SQL text.
        boolean allAlbums = bucket.isEmpty();
        Cursor cursor = fragment.requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA},
                allAlbums ? null : MediaStore.Images.Media.BUCKET_ID + "=?",
                allAlbums ? null : new String[]{bucket},
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // query can return null; in that case an empty list is still delivered.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Only the DATA column is requested, so column 0 is the file path.
                photos.add(new GalleryPhoto(cursor.getString(0)));
            }
            cursor.close();
        }
        fragment.requireActivity().runOnUiThread(new DispatchRunnable(fragment, 1, photos));
    }
}
