package recognizer;

import java.util.HashMap;

import kit.OnDeviceTextRecognizer;
import kit.RecognizerKey;

/** Stand-in for ML Vision's FirebaseVisionTextRecognizer and its cache of instances per key. */
public final class TextRecognizerHolder {
    public static final HashMap<RecognizerKey, TextRecognizerHolder> instances = new HashMap<>();
    public final OnDeviceTextRecognizer onDeviceRecognizer = new OnDeviceTextRecognizer();

    /**
     * The key and cloud options are ignored, so recognition is always on-device.
     */
    public TextRecognizerHolder(RecognizerKey key, Object cloudOptions) {
    }
}
