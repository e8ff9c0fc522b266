/*
 * Replaces the album adapter's list reference outright, then refreshes every row.
 */
package gallery;

import model.GalleryBucket;

import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;

import java.util.List;

/** On the UI thread, shows the albums read from MediaStore in the picker's album list. */
public final class GalleryUpdateTask implements Runnable {
    public final PickerGalleryFragment fragment;
    public final List<GalleryBucket> albums;

    public GalleryUpdateTask(PickerGalleryFragment fragment, List<GalleryBucket> albums) {
        this.fragment = fragment;
        this.albums = albums;
    }

    @Override
    public void run() {
        fragment.albumAdapter.albums = albums;
        // The refresh is needed because the list was swapped directly. Without it the RecyclerView
        // keeps drawing the old rows.
        fragment.albumAdapter.notifyDataSetChanged();
    }
}
