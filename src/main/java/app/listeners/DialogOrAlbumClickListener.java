/*
 * Click handler with two behaviours picked by kind. Kind 0 dismisses the Dialog given as payload,
 * and any other kind switches the gallery picker to the album given as payload. For an album, the
 * adapter's listener must be an AlbumClickHandler; its fragment gets the new selection, starts
 * loading that album's photos on a new thread, closes the album list and shows the album name.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import model.GalleryBucket;
import gallery.PhotoLoadTask;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.AlbumAdapter;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.AlbumClickHandler;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;

// Click listener whose action is chosen by kind: dismisses a dialog or selects an album
public final class DialogOrAlbumClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * For kind 0, owner is unused; for other kinds, owner must be an AlbumAdapter and payload a
     * GalleryBucket.
     */
    public DialogOrAlbumClickListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Dialog dialog = (Dialog) payload;
                dialog.dismiss();
                break;
            }
            default: {
                AlbumAdapter adapter = (AlbumAdapter) owner;
                GalleryBucket selectedBucket = (GalleryBucket) payload;
                AlbumClickHandler handler = (AlbumClickHandler) adapter.listener;
                PickerGalleryFragment fragment = handler.fragment;
                // The name shown at the end is read back from selectedAlbum, so the selection must
                // be stored first.
                fragment.selectedAlbum = selectedBucket;
                String bucketId = selectedBucket.getBucketId();
                // PhotoLoadTask kind 2 gets the bucket id and runs off the UI thread; the album
                // list is hidden right away without waiting for the photos.
                new Thread(new PhotoLoadTask(fragment, 2, bucketId)).start();
                handler.fragment.hideAlbumList();
                fragment.tvAblumName.setText(fragment.selectedAlbum.getName());
                break;
            }
        }
    }
}
