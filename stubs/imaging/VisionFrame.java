package imaging;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/** Stand-in for Play services vision's Frame (not served): a bitmap or NV21 data, and its metadata. */
public final class VisionFrame {
    public final Metadata metadata = new Metadata();
    public ByteBuffer imageData;
    public Bitmap bitmap;

    public static final class Metadata {
        public int width;
        public int height;
        public int rotation;
        public long timestamp;
    }

    public static final class Builder {
        public final VisionFrame frame = new VisionFrame();

        /**
         * The format is neither kept nor checked, whereas Play services' Frame.Builder rejects
         * formats it does not support.
         */
        public Builder setImageData(ByteBuffer data, int width, int height, int format) {
            frame.imageData = data;
            frame.metadata.width = width;
            frame.metadata.height = height;
            return this;
        }
    }
}
