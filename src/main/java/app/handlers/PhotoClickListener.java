/*
 * Handles a tap on a gallery cell. It loads the full photo into the fragment's crop view, places
 * that view over the cell, and slides it to the picker's corner while the fragment switches into
 * crop mode. The fragment is reached through the adapter's listener. The cell's offset and size
 * are saved on the fragment so the way back can reuse them.
 */
package app.handlers;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import model.GalleryPhoto;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PhotoAdapter;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PhotoClickHandler;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;

/**
 * A tapped photo enters crop mode: the photo grows from its thumbnail to fill the picker, under the
 * crop frame, with the next button. resetCropView undoes each step.
 */
public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final GalleryPhoto photo;
    public final int position;

    public PhotoClickListener(PhotoAdapter adapter, GalleryPhoto photo, int position) {
        this.adapter = adapter;
        this.photo = photo;
        this.position = position;
    }

    @Override
    public void onClick(View row) {
        // adapter.listener must be a PhotoClickHandler, or this cast throws ClassCastException.
        PickerGalleryFragment fragment = ((PhotoClickHandler) adapter.listener).fragment;
        fragment.previewImage = row.findViewById(R.id.imv);
        ImageView crop = fragment.imvPhotoCrop;
        // The file is decoded at full size on the UI thread. decodeFile returns null for an
        // unreadable path, which leaves the crop view empty.
        crop.setImageBitmap(BitmapFactory.decodeFile(photo.path));
        crop.setBackgroundColor(Color.BLACK);
        // The thumbnail's place and size, where resetCropView sends the photo back to.
        int[] thumbnail = new int[2];
        int[] root = new int[2];
        // Both positions are window coordinates, so their difference is the cell's offset inside
        // root. A cell at (300, 500) in a root at (0, 200) gives translations of 300 and 300.
        fragment.previewImage.getLocationInWindow(thumbnail);
        fragment.root.getLocationInWindow(root);
        fragment.photoTranslationX = thumbnail[0] - root[0];
        fragment.photoTranslationY = thumbnail[1] - root[1];
        fragment.cropTargetWidth = fragment.previewImage.getWidth();
        fragment.cropTargetHeight = fragment.previewImage.getHeight();
        // The crop view starts at the cell's corner but already at root's full size. It then
        // slides to (0, 0) in 200 ms.
        crop.setTranslationX(fragment.photoTranslationX);
        crop.setTranslationY(fragment.photoTranslationY);
        crop.getLayoutParams().width = fragment.root.getWidth();
        crop.getLayoutParams().height = fragment.root.getHeight();
        crop.requestLayout();
        crop.setVisibility(View.VISIBLE);
        crop.animate().translationX(0).translationY(0).setDuration(200).start();
        // The thumbnail is hidden so the photo is not shown twice while the crop view moves.
        fragment.previewImage.setVisibility(View.INVISIBLE);
        fragment.cropping = true;
        fragment.tvCropping.setVisibility(View.VISIBLE);
        fragment.llPickAlbum.setVisibility(View.INVISIBLE);
        fragment.maskCropView.setVisibility(View.VISIBLE);
        fragment.imvNextCrop.setVisibility(View.VISIBLE);
        // A duration of 0 shows the head at once, with no fade.
        fragment.head.animate().alpha(1).setDuration(0).start();
    }
}
