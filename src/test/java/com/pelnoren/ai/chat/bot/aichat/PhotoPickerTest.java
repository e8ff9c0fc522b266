/*
 * Exercises the chat screen's photo picker end to end, with real pixels: a small content provider
 * registered under the MediaStore authority serves three generated PNG files, and openPicker walks
 * through the permission request and a one-time intro dialog. The tests then switch albums, drag
 * the crop frame and send the crop to be read as text, expecting the drawn word back in the chat
 * input. Shared helpers lay out the whole view tree at 1080 by 1920 and dispatch synthetic touch
 * events, so adapter rows exist and the crop view reacts to drags. Native graphics mode is what
 * gives Bitmap, Canvas and text drawing real output here.
 */
package com.pelnoren.ai.chat.bot.aichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;
import com.pelnoren.ai.chat.bot.aichat.widget.CropView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickerTest extends AppTestBase {

    /** MediaStore's images as the test puts them there: each a path, a bucket id and its name. */
    public static final class Images extends ContentProvider {
        static final List<String[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns follow the caller's projection, so it answers whatever columns
            // the picker asks for.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] image : rows) {
                // Any non-null selection is treated as a bucket filter: only rows whose bucket id
                // equals args[0] pass, for example args {"10"} keeps word.png and other.png. The
                // selection text itself is never parsed, and args must hold at least one value
                // whenever a selection is given.
                if (selection != null && !image[1].equals(args[0])) {
                    continue;
                }
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Columns are filled by name: DATA gets the path, BUCKET_ID the bucket id, and
                    // every other requested column falls back to the bucket name.
                    row[i] = projection[i].equals(MediaStore.Images.Media.DATA) ? image[0]
                            : projection[i].equals(MediaStore.Images.Media.BUCKET_ID) ? image[1] : image[2];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * onCreate reports the provider as loaded; the write operations change nothing and return
         * null or 0.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void putImages() throws Exception {
        // Clearing first keeps images from earlier tests out, because rows is static and outlives
        // each test.
        Images.rows.clear();
        // Only word.png carries drawn text. The three rows give two buckets, 10 Camera with two
        // photos and 20 Screenshots with one, so the album list becomes Recent, Camera and
        // Screenshots.
        Images.rows.add(new String[]{image("word.png", "HELLO"), "10", "Camera"});
        Images.rows.add(new String[]{image("blank.png", ""), "20", "Screenshots"});
        Images.rows.add(new String[]{image("other.png", ""), "10", "Camera"});
        // Registering under MediaStore.AUTHORITY routes the picker's MediaStore image queries to
        // Images.query.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
    }

    /** A white picture, with the word printed large in black. */
    static String image(String name, String word) throws Exception {
        // A 600 by 300 image: text of size 120 with its baseline at y 200, starting at x 60, fits
        // inside it. An empty word leaves a plain white picture.
        Bitmap bitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(120);
        canvas.drawText(word, 60, 200, paint);
        // The PNG is written to the app's cache directory so the path is a real, readable file,
        // and its absolute path is what the provider serves as DATA.
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    static void layout(View view) {
        // Runs 500 ms of pending main-looper work first, so posted updates and animations settle
        // before measuring.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The root is measured exactly at 1080 by 1920 so RecyclerViews bind their visible rows
        // and the crop view gets a real size.
        view.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.getRootView().layout(0, 0, 1080, 1920);
    }

    static void touch(View view, int action, float x, float y) {
        // Down time and event time are both the current uptime, and the event goes straight to the
        // view's dispatchTouchEvent rather than through the window.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * One move straight from start to end with no points in between, so the view sees the whole
     * distance in a single step.
     */
    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    /** Opens the picker the way the user first does: permission, the intro dialog, then the picker. */
    static PickerGalleryFragment openPicker(MainActivity main) {
        main.document.performClick();
        // The first click only requests READ_MEDIA_IMAGES; the picker is not open yet.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Robolectric does not deliver a permission result by itself, so it is granted and then
        // handed to the activity by hand, with request code 231 and grant result 0, which is
        // PackageManager.PERMISSION_GRANTED.
        main.onRequestPermissionsResult(231, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{0});
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(intro.isShowing());
        // After the intro's tutorial view is tapped, a second click on the document button is what
        // opens the picker.
        intro.findViewById(R.id.tutorial).performClick();

        main.document.performClick();
        idle();
        // The latest dialog is still the same instance, so the second click created no new intro.
        assertEquals("the intro shows once", intro, ShadowDialog.getLatestDialog());
        PickerGalleryFragment picker = main.galleryFragment;
        assertTrue(MainActivity.isFragmentVisible(picker));
        // The photos and albums load asynchronously; three of each (Recent, Camera, Screenshots)
        // must arrive before layout can create their rows.
        waitFor(() -> picker.photoAdapter.getItemCount() == 3 && picker.albumAdapter.getItemCount() == 3);
        layout(picker.rePhoto);
        return picker;
    }

    @Test
    public void pickerShowsRecentPhotosAfterPermissionAndIntro() {
        PickerGalleryFragment picker = openPicker(MainChatTest.startMain());
        assertEquals("Recent", picker.albumAdapter.albums.get(0).getName());
        // Recent comes first and carries an empty bucket id, and the first photo shown is
        // word.png, the first provider row.
        assertEquals("", picker.albumAdapter.albums.get(0).getBucketId());
        assertEquals(Images.rows.get(0)[0], picker.photoAdapter.photos.get(0).path);
    }

    @Test
    public void albumListFiltersPhotosAndBackClosesListThenPicker() {
        MainActivity main = MainChatTest.startMain();
        PickerGalleryFragment picker = openPicker(main);
        assertEquals("Camera", picker.albumAdapter.albums.get(1).getName());
        assertEquals("Screenshots", picker.albumAdapter.albums.get(2).getName());

        // An upward drag of 1200 pixels on the photo list leaves photoTop at 0.
        drag(picker.rePhoto, 100, 1200, 100, 0);
        assertEquals(0f, picker.photoTop, 0);
        picker.llPickAlbum.performClick();
        assertEquals(View.VISIBLE, picker.reAlbum.getVisibility());
        layout(picker.reAlbum);
        // Row 1 is Camera, bucket 10, so the grid drops to two photos and the album name label
        // changes with it.
        picker.reAlbum.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> picker.photoAdapter.getItemCount() == 2);
        assertEquals("Camera", picker.tvAblumName.getText().toString());
        // Closing the album list runs an animation; 300 ms of looper time lets it finish, ending
        // INVISIBLE rather than GONE.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, picker.reAlbum.getVisibility());

        picker.llPickAlbum.performClick();
        // With the album list open, the first back closes only the list and the picker stays
        // visible; the second back hides the picker.
        main.onBackPressed();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, picker.reAlbum.getVisibility());
        assertTrue(MainActivity.isFragmentVisible(picker));
        main.onBackPressed();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(picker.isHidden());
    }

    /** Taps the photo with the word and frames the whole picture. */
    static CropView cropWholePhoto(PickerGalleryFragment picker) {
        // Row 0 is word.png; tapping it switches the picker into crop mode and shows the mask crop
        // view.
        picker.rePhoto.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(picker.cropping);
        assertEquals(View.VISIBLE, picker.maskCropView.getVisibility());
        layout(picker.maskCropView);
        CropView crop = picker.maskCropView;
        crop.draw(new Canvas(Bitmap.createBitmap(crop.getWidth(), crop.getHeight(), Bitmap.Config.ARGB_8888)));
        // A copy of the starting frame is taken so that later drags can be checked against its
        // original corners.
        RectF frame = new RectF(crop.getRectCrop());

        // Dragging the top-left corner to (2, 2) moves only that corner; the right and bottom
        // edges stay where they were.
        drag(crop, frame.left, frame.top, 2, 2);
        assertEquals(new RectF(2, 2, frame.right, frame.bottom), crop.getRectCrop());
        // Dragging the bottom-right corner to 2 pixels inside the view's far edges makes the frame
        // cover nearly the whole view.
        drag(crop, frame.right, frame.bottom, crop.getWidth() - 2, crop.getHeight() - 2);
        RectF whole = new RectF(crop.getRectCrop());
        // A drag that starts at (500, 500), inside the frame, moves the whole frame by (20, 10)
        // without resizing it.
        drag(crop, 500, 500, 520, 510);
        assertEquals(whole.left + 20, crop.getRectCrop().left, 0.01);
        assertEquals(whole.top + 10, crop.getRectCrop().top, 0.01);
        // The reverse drag moves the frame back, so callers start from the near-full frame with
        // its top-left at (2, 2).
        drag(crop, 520, 510, 500, 500);
        return crop;
    }

    @Test
    public void croppedWordIsReadIntoTheChatInput() {
        MainActivity main = MainChatTest.startMain();
        PickerGalleryFragment picker = openPicker(main);
        cropWholePhoto(picker);
        // The next-crop button sends the framed region off, and the text read from it reaches the
        // chat input asynchronously.
        picker.imvNextCrop.performClick();
        waitFor(() -> main.edInput.getText().length() > 0);
        // Only word.png contains text, so the input must hold exactly HELLO.
        assertEquals("HELLO", main.edInput.getText().toString());
        assertTrue("the picker leaves crop mode", !picker.cropping);
    }

    @Test
    public void frameUnder32PixelsEndsInTheFailurePath() {
        MainActivity main = MainChatTest.startMain();
        PickerGalleryFragment picker = openPicker(main);
        CropView crop = cropWholePhoto(picker);
        // Dragging the bottom-right corner from near the far edges to (20, 20), with the top-left
        // at (2, 2), leaves an 18 by 18 frame, below the 32-pixel minimum named in the toast.
        drag(crop, crop.getWidth() - 2, crop.getHeight() - 2, 20, 20);
        picker.imvNextCrop.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Image width and height should be at least 32!", ShadowToast.getTextOfLatestToast());
        // On this failure path nothing is written to the input.
        assertEquals("", main.edInput.getText().toString());

        // The corner now at (20, 20) is dragged to (1, 1), past the top-left corner at (2, 2); the
        // edges are swapped back into order, giving left 1, top 1, right 2, bottom 2.
        drag(crop, 20, 20, 1, 1);
        assertEquals("a corner dragged past the opposite one is put in order", new RectF(1, 1, 2, 2), crop.getRectCrop());
    }
}
