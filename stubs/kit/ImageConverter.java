package kit;

/** Stand-in for ML Vision's image converter: YV12 (Y, V, U planes) to NV21 (Y, then V and U interleaved). */
public final class ImageConverter {
    public static byte[] toNv21(byte[] yv12) {
        int ySize = yv12.length * 2 / 3;
        int chromaSize = ySize / 4;
        byte[] nv21 = new byte[ySize + 2 * chromaSize];
        System.arraycopy(yv12, 0, nv21, 0, ySize);
        for (int i = 0; i < chromaSize; i++) {
            nv21[ySize + 2 * i] = yv12[ySize + i];
            nv21[ySize + 2 * i + 1] = yv12[ySize + chromaSize + i];
        }
        return nv21;
    }
}
