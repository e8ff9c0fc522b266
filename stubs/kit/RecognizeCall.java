package kit;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import errors.KitException;
import imaging.VisionFrame;

/**
 * Stand-in for ML Vision's text recognition call (not served): it hands the frame to Debian's
 * tesseract (packages tesseract-ocr, tesseract-ocr-eng) and answers with the text it reads.
 */
public final class RecognizeCall implements Callable<String> {
    public final VisionFrame frame;

    public RecognizeCall(VisionFrame frame) {
        this.frame = frame;
    }

    @Override
    public String call() throws Exception {
        File image = File.createTempFile("frame", ".pnm");
        try {
            try (FileOutputStream out = new FileOutputStream(image)) {
                // A bitmap goes out as colour, while NV21 data keeps only its luminance and goes
                // out as grey; the rotation in the metadata is never applied.
                out.write(frame.bitmap != null ? toPpm(frame.bitmap) : toPgm(frame));
            }
            Process process = new ProcessBuilder("tesseract", image.getAbsolutePath(), "stdout", "-l", "eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = read(process.getInputStream());
            if (process.waitFor() != 0) {
                throw new KitException("Text recognition failed.", 13);
            }
            // Answers with plain trimmed text rather than ML Vision's FirebaseVisionText with its
            // blocks and lines.
            return text.trim();
        } finally {
            image.delete();
        }
    }

    /** The bitmap as a binary PPM (P6). */
    public static byte[] toPpm(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(("P6\n" + width + " " + height + "\n255\n").getBytes(StandardCharsets.US_ASCII));
        for (int pixel : pixels) {
            out.write(pixel >> 16);
            out.write(pixel >> 8);
            out.write(pixel);
        }
        return out.toByteArray();
    }

    /** The luminance plane of NV21 data as a binary PGM (P5). */
    public static byte[] toPgm(VisionFrame frame) {
        int width = frame.metadata.width;
        int height = frame.metadata.height;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(("P5\n" + width + " " + height + "\n255\n").getBytes(StandardCharsets.US_ASCII));
        byte[] luminance = new byte[width * height];
        frame.imageData.rewind();
        frame.imageData.get(luminance);
        out.writeBytes(luminance);
        return out.toByteArray();
    }

    public static String read(InputStream in) throws java.io.IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
