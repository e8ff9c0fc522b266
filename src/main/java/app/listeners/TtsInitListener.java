package app.listeners;

import android.speech.tts.TextToSpeech;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    @Override
    public final void onInit(int i) {
        // The init status is ignored, so engine readiness is not checked here.
        int j = MainActivity.ZERO_INDEX;
    }
}
