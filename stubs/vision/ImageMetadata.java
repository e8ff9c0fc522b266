package vision;

/** Stand-in for ML Vision's FirebaseVisionImageMetadata. */
public final class ImageMetadata {
    public final int width;
    public final int height;
    public final int rotation;
    public final int format;

    public ImageMetadata(int width, int height, int rotation, int format) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
    }
}
