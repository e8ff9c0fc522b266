/*
 * Shows the device gallery as a three-column photo grid with an album list, animates the photo
 * panel, album list and crop view, and runs on-device text recognition on a bitmap. onViewCreated
 * binds the views, sets viewReady, wires the click listeners, builds both adapters with handlers
 * that hold this fragment, starts two background threads and finally calls showPhotoPanel. The
 * float and int layout fields are shared state that the animation methods read: showPhotoPanel
 * writes photoTop, resetCropView reads it along with the crop target size and translations, and
 * hideAlbumList reads albumHeight. runTextRecognition caches one recognizer holder per key in a
 * static map and one frame per image, then hands the result to listeners on the main thread.
 */
package com.pelnoren.ai.chat.bot.aichat.screen.gallery;

import app.listeners.MainUpgradeClickListener;
import app.listeners.MenuGalleryClickListener;
import app.listeners.MainClickListener;
import app.listeners.WelcomeClickListener;
import app.listeners.LanguageDoneClickListener;

import analytics.Analytics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.AnalyticsHolder;
import app.ads.GalleryTask;
import model.GalleryBucket;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.handlers.GlobalLayoutListener;
import app.handlers.PhotoTouchListener;
import app.handlers.RecognitionSuccessListener;
import app.handlers.RecognitionFailureListener;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.widget.CropView;

import gallery.PhotoLoadTask;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import components.Components;

import errors.KitException;

import imaging.VisionFrame;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.Executor;

import kit.ImageConverter;
import kit.KitContext;
import kit.OnDeviceTextRecognizer;
import kit.RecognizeCall;
import kit.RecognizerKey;

import recognizer.TextRecognizerHolder;

import text.RecognizerComponent;

import vision.ImageMetadata;
import vision.VisionImage;

/**
 * Fragment for picking photos from the gallery.
 * 
 * This fragment provides functionality to:
 * - Select photos from device gallery
 * - Crop photos
 * - Handle text recognition on images
 */
public class PickerGalleryFragment extends Fragment {
    // UI Components
    @BindView(R.id.tutorial)
    public View tutorial;              // Tutorial view
    @BindView(R.id.root)
    public View root;                  // Root container view
    @BindView(R.id.head)
    public View head;                  // Header view
    @BindView(R.id.rePhoto)
    public RecyclerView rePhoto;       // Photo gallery grid
    @BindView(R.id.imvNextCrop)
    public View imvNextCrop;           // Next crop button
    @BindView(R.id.maskCropView)
    public CropView maskCropView;      // Crop overlay view
    @BindView(R.id.imvPhotoCrop)
    public ImageView imvPhotoCrop;     // Photo crop view
    @BindView(R.id.reAlbum)
    public RecyclerView reAlbum;       // Album list
    @BindView(R.id.llPickAlbum)
    public View llPickAlbum;          // Album picker container
    @BindView(R.id.tvTitle)
    public TextView tvAblumName;       // Album name text
    @BindView(R.id.tvCropping)
    public View tvCropping;           // Cropping indicator
    @BindView(R.id.rlPhoto)
    public View rlPhoto;              // Photo container
    @BindView(R.id.rlAlbum)
    public View rlAlbum;              // Album container
    
    // Runtime Components
    public ImageView previewImage;
    public PointF touchPoint;         // Touch point
    public AlbumAdapter albumAdapter;
    public PhotoAdapter photoAdapter;
    public GridLayoutManager gridLayoutManager;
    public GalleryBucket selectedAlbum;
    
    // Layout state
    public float cropStartX = 0;
    public float cropStartY = 0;
    /**
     * Resting offset of the photo panel; showPhotoPanel sets it to initialPhotoTop, and
     * resetCropView fades the header out only while it is nonzero.
     */
    public float photoTop = 0;
    /**
     * Half of AnalyticsHolder.containerHeight. showPhotoPanel first places the panel at
     * containerHeight and then slides it to this value, so with containerHeight 1600 the panel
     * moves from 1600 to 800.
     */
    public float initialPhotoTop = AnalyticsHolder.containerHeight / 2;
    public float cropOffsetX = 0;
    /**
     * resetCropView truncates these two values to int and animates imvPhotoCrop's width and height
     * toward them.
     */
    public float cropTargetWidth = 0;
    public float cropTargetHeight = 0;
    /**
     * Translation that resetCropView moves imvPhotoCrop back to over 200 ms.
     */
    public float photoTranslationY = 0;
    public float photoTranslationX = 0;
    /**
     * Starting height, in pixels, of the album list collapse in hideAlbumList.
     */
    public int albumHeight = 0;
    /**
     * Set true only in onViewCreated after binding; showPhotoPanel returns early while it is
     * false, so it never touches unbound views.
     */
    public boolean viewReady = false;
    /**
     * Cleared by resetCropView when the crop UI is put away.
     */
    public boolean cropping = false;

    /**
     * Used as an animation duration, so every animation given this value jumps straight to its end
     * state.
     */
    public static final int DEFAULT_VALUE = 0;
    public GalleryListener listener;

    /**
     * Binding must come first because every listener, adapter and layout manager set up below
     * works on the bound fields.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Initialize ButterKnife views
        ButterKnife.bind(this, view);
        viewReady = true;

        // Initial UI setup
        head.animate().alpha(0).setDuration(DEFAULT_VALUE).start();

        // Set up click listeners
        tutorial.setOnClickListener(new LanguageDoneClickListener(1, this));
        // Clicks on these five views go to listener objects that each receive this fragment
        // together with an integer argument.
        rlAlbum.setOnClickListener(new MainUpgradeClickListener(this, 2));
        llPickAlbum.setOnClickListener(new MenuGalleryClickListener(1, this));
        root.setOnClickListener(new WelcomeClickListener(2, this));
        imvNextCrop.setOnClickListener(new MainClickListener(2, this));

        // Initialize Album Adapter
        albumAdapter = new AlbumAdapter();
        // AlbumClickHandler keeps a reference to this fragment.
        albumAdapter.listener = new AlbumClickHandler(this);
        reAlbum.setLayoutManager(new LinearLayoutManager(requireContext()));
        reAlbum.setAdapter(albumAdapter);

        // Initialize Photo Adapter
        photoAdapter = new PhotoAdapter();
        // PhotoClickHandler keeps a reference to this fragment, in the same way as the album
        // handler.
        photoAdapter.listener = new PhotoClickHandler(this);
        gridLayoutManager = new GridLayoutManager(requireContext(), 3); // Display 3 columns
        rePhoto.setLayoutManager(gridLayoutManager);
        rePhoto.setAdapter(photoAdapter);

        // Start background tasks
        new Thread(new PhotoLoadTask(this,2,"")).start();
        // Both tasks run on new threads, not on the main thread, and start one right after the
        // other with no ordering between them.
        new Thread(new GalleryTask(1,this)).start();

        // Set up touch listener for the photo grid
        rePhoto.setOnTouchListener(new PhotoTouchListener(this));
        
        // Set up album list layout listener
        reAlbum.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener( this));
        
        // Called last, after viewReady is set, so showPhotoPanel does not return early.
        showPhotoPanel();
    }

    /**
     * Does nothing before onViewCreated has bound the views. The first animation places the panel
     * at containerHeight with no transition, and the second slides it to photoTop over 200 ms.
     */
    public final void showPhotoPanel() {
        if (!viewReady) {
            return;
        }
        photoTop = initialPhotoTop;
        rlPhoto.animate().translationY(AnalyticsHolder.containerHeight).setDuration(DEFAULT_VALUE).start();
        rlPhoto.animate().translationY(photoTop).setDuration(200).start();
    }

    /**
     * Hide album list with slide-out animation
     */
    public final void hideAlbumList() {
        // Collapses reAlbum from albumHeight to 0 over 300 ms by rewriting its layout height on
        // each frame; with albumHeight 400 the list shrinks 400, 300, ... 0.
        ValueAnimator animator = ValueAnimator.ofInt(albumHeight, 0);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                reAlbum.getLayoutParams().height = animatedValue;
                // Changing layout params alone does not resize the view; requestLayout makes the
                // new height take effect.
                reAlbum.requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Both views are hidden only once the collapse ends, so the shrinking list stays
                // visible while it animates.
                reAlbum.setVisibility(View.INVISIBLE);
                rlAlbum.setVisibility(View.INVISIBLE);
            }
        });
        animator.start();
        // Alpha is first set to 1 with no transition and then faded to 0 over the same 300 ms as
        // the height collapse, so fade and shrink finish together.
        reAlbum.animate().alpha(1).setDuration(DEFAULT_VALUE).start();
        reAlbum.animate().alpha(0).setDuration(300).start();
    }

    /**
     * Reset crop view to original state
     */
    public final void resetCropView() {
        // Returns the screen to the album-picking state: cropping label, crop overlay and next
        // button hidden, album picker shown.
        cropping = false;
        tvCropping.setVisibility(View.INVISIBLE);
        llPickAlbum.setVisibility(View.VISIBLE);
        maskCropView.setVisibility(View.INVISIBLE);
        imvNextCrop.setVisibility(View.INVISIBLE);
        // The header is hidden only when the panel has a nonzero resting offset.
        if (photoTop != 0) {
            head.animate().alpha(0).setDuration(0).start();
        }
        // The album title is reset to a fixed label rather than the name of selectedAlbum.
        tvAblumName.setText("Recent");
        imvPhotoCrop.setBackgroundColor(Color.TRANSPARENT);
        imvPhotoCrop.animate().translationX(photoTranslationX).translationY(photoTranslationY).setDuration(200).start();

        // Start sizes come from the view's current laid-out size and end sizes from
        // cropTargetWidth and cropTargetHeight, both read once before the animation starts.
        int startRatio = imvPhotoCrop.getWidth();
        int endRatio = (int) cropTargetWidth;
        int startYRatio = imvPhotoCrop.getHeight();
        int endYRatio = (int) cropTargetHeight;
        // The animator yields only a progress value from 0 to 100; on each frame it is passed with
        // the start and end sizes to Analytics.interpolate, and the results become the new width
        // and height.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                int startX = (int) Analytics.interpolate(startRatio, endRatio, animatedValue);
                int startY = (int) Analytics.interpolate(startYRatio, endYRatio, animatedValue);
                imvPhotoCrop.getLayoutParams().width = startX;
                imvPhotoCrop.getLayoutParams().height = startY;
                imvPhotoCrop.requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // previewImage must already be assigned before resetCropView runs, because it is
                // dereferenced here when the resize ends.
                previewImage.setVisibility(View.VISIBLE);
                imvPhotoCrop.setVisibility(View.INVISIBLE);
            }
        });
        animator.start();
    }

    /**
     * Runs text recognition on the bitmap while a loading dialog is shown.
     */
    public final void runTextRecognition(Bitmap bitmap) {
        // The dialog is shown before any work begins and is handed to both result listeners.
        ProgressDialog progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();
        VisionImage inputImage = new VisionImage(bitmap);
        int componentFlags = RecognizerComponent.flags;
        KitContext kitContext = Components.getInstance().get(RecognizerComponent.class).context;
        HashMap cachedHolders = TextRecognizerHolder.instances;
        TextRecognizerHolder holder;
        int rotation;
        // Lookup and insertion happen under the class lock, so concurrent callers with the same
        // key share one cached holder rather than each creating one.
        synchronized (TextRecognizerHolder.class) {
            Preconditions.checkNotNull(kitContext, "MlKitContext must not be null");
            Preconditions.checkNotNull(kitContext.getPersistenceKey(), "Persistence key must not be null");
            // The key is built from the kit context, so each context maps to its own holder in the
            // static map.
            RecognizerKey key = RecognizerKey.of(kitContext);
            HashMap instances = TextRecognizerHolder.instances;
            holder = (TextRecognizerHolder) instances.get(key);
            // rotation starts at 1; the rotation chain below has no branch for 1, so metadata
            // rotation 1 keeps this value.
            rotation = 1;
            if (holder == null) {
                holder = new TextRecognizerHolder(key, null);
                instances.put(key, holder);
            }
        }
        boolean onDeviceEnabled;
        if (holder.onDeviceRecognizer == null) {
            onDeviceEnabled = false;
        } else {
            onDeviceEnabled = true;
        }
        // Throws IllegalArgumentException with this message when the holder has no on-device
        // recognizer.
        Preconditions.checkArgument(onDeviceEnabled, "Either on-device or cloud text recognizer should be enabled.");
        OnDeviceTextRecognizer onDeviceRecognizer = holder.onDeviceRecognizer;
        if (onDeviceRecognizer == null) {
            throw null;
        }
        VisionFrame frame;
        // Locking on the image makes the frame get built only once per VisionImage; later calls
        // reuse inputImage.frame.
        synchronized (inputImage) {
            if (inputImage.frame == null) {
                VisionFrame.Builder builder = new VisionFrame.Builder();
                // Images backed by a byte buffer take the raw-data path; all others take the
                // bitmap path.
                if (inputImage.buffer != null) {
                    int format = ImageFormat.YV12;
                    // YV12 input is converted to NV21 once, and its metadata is rewritten with
                    // format NV21. After this step, buffered input always reaches the format
                    // mapping below as NV21.
                    if (inputImage.metadata.format != ImageFormat.NV21) {
                        if (inputImage.metadata.format != ImageFormat.YV12) {
                            throw new IllegalStateException("Must be one of: IMAGE_FORMAT_NV21, IMAGE_FORMAT_YV12");
                        }
                        ByteBuffer sourceBuffer = inputImage.buffer;
                        ((Buffer) sourceBuffer).rewind();
                        int limit = sourceBuffer.limit();
                        byte[] bytes = new byte[limit];
                        sourceBuffer.get(bytes, 0, limit);
                        inputImage.buffer = ByteBuffer.wrap(ImageConverter.toNv21(bytes));
                        int width = inputImage.metadata.width;
                        Preconditions.checkArgument(width > 0, "Image buffer width should be positive.");
                        int height = inputImage.metadata.height;
                        Preconditions.checkArgument(height > 0, "Image buffer height should be positive.");
                        int imageRotation = inputImage.metadata.rotation;
                        Preconditions.checkArgument(imageRotation == 0 || imageRotation == 1 || imageRotation == 2 || imageRotation == 3);
                        // The metadata is replaced with NV21, so a second pass over the same image
                        // skips the conversion.
                        inputImage.metadata = new ImageMetadata(width, height, imageRotation, ImageFormat.NV21);
                    }
                    ByteBuffer imageBuffer = inputImage.buffer;
                    int width = inputImage.metadata.width;
                    int height = inputImage.metadata.height;
                    int imageFormat = inputImage.metadata.format;
                    // NV21 maps to NV21 and YV12 keeps its initial value. Any other format maps to 0.
                    if (imageFormat != ImageFormat.NV21) {
                        if (imageFormat != ImageFormat.YV12) {
                            format = 0;
                        }
                    } else {
                        format = ImageFormat.NV21;
                    }
                    builder.setImageData(imageBuffer, width, height, format);
                    int imageRotation = inputImage.metadata.rotation;
                    // Metadata rotation 0 gives 0, 2 gives 2, 3 gives 3, 1 keeps the initial 1,
                    // and any other value, such as 4, throws IllegalArgumentException.
                    if (imageRotation != 0) {
                        if (imageRotation != 1) {
                            if (imageRotation != 2) {
                                if (imageRotation != 3) {
                                    throw new IllegalArgumentException(new StringBuilder(29)
                                            .append("Invalid rotation: ").append(imageRotation).toString());
                                }
                                rotation = 3;
                            } else {
                                rotation = 2;
                            }
                        }
                    } else {
                        rotation = 0;
                    }
                    builder.frame.metadata.rotation = rotation;
                } else {
                    // Bitmap path: width and height are taken from the bitmap itself rather than
                    // from metadata.
                    Bitmap imageBitmap = inputImage.getBitmap();
                    int width = imageBitmap.getWidth();
                    int height = imageBitmap.getHeight();
                    VisionFrame builtFrame = builder.frame;
                    builtFrame.bitmap = imageBitmap;
                    VisionFrame.Metadata metadata = builtFrame.metadata;
                    metadata.width = width;
                    metadata.height = height;
                }
                // The timestamp is copied onto the frame on both paths.
                long timestamp = inputImage.timestamp;
                VisionFrame builtFrame = builder.frame;
                builtFrame.metadata.timestamp = timestamp;
                // A frame must carry either raw data or a bitmap before it is cached.
                if (builtFrame.imageData == null && builtFrame.bitmap == null) {
                    throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
                }
                // Cached on the image so that a later call with the same image skips all
                // conversion.
                inputImage.frame = builtFrame;
            }
            frame = inputImage.frame;
        }
        VisionFrame.Metadata frameMetadata = frame.metadata;
        Task task;
        // Frames smaller than 32 pixels on either side become a failed Task, so the failure
        // listener handles them like any recognition error; for example 31x500 fails while 32x32
        // is run.
        if (frameMetadata.width >= 32 && frameMetadata.height >= 32) {
            task = onDeviceRecognizer.runner.run(onDeviceRecognizer.resource, new RecognizeCall(frame));
        } else {
            task = Tasks.forException(new KitException("Image width and height should be at least 32!", 3));
        }
        RecognitionSuccessListener successListener = new RecognitionSuccessListener(this, progressDialog);
        // Both listeners run on the main thread, so they can update views and the dialog.
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, successListener);
        task.addOnFailureListener(executor, new RecognitionFailureListener(this, progressDialog));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated with attachToRoot false; the returned view is attached to group by the fragment
        // machinery, not here.
        return inflater.inflate(R.layout.fragment_picker, group, false);
    }

    /**
     * Empty interface that serves only as the type of the listener field.
     */
    public interface GalleryListener {
    }
}
