package vision;

import android.graphics.Bitmap;
import android.os.SystemClock;

import java.nio.ByteBuffer;

/** Stand-in for ML Vision's FirebaseVisionImage (not served): a bitmap, or a buffer with its metadata. */
public final class VisionImage {
    public imaging.VisionFrame frame;
    public ByteBuffer buffer;
    public ImageMetadata metadata;
    public final long timestamp = SystemClock.elapsedRealtime();
    public final Bitmap bitmap;

    public VisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
