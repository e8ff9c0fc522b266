/*
 * Accepts the text-to-speech init callback and ignores its status.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    @Override
    public final void onInit(int status) {
    }
}
