/*
 * Owns one SpeechRecognizer, made on the first startListening and reused afterwards, and acts as
 * its RecognitionListener. Each start sends a free-form recognition intent tagged with the default
 * locale. The callbacks then drive MainActivity's wave view and input field. activity is
 * reassigned on every start, so callbacks reach the activity from the latest start.
 */
package speech;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Voice input: listens in the app's language; the voice level moves the wave, and the text heard
 * goes into the chat input. The wave hides when listening ends.
 */
public final class SpeechHelper implements RecognitionListener {
    public SpeechRecognizer recognizer;
    public MainActivity activity;

    public void startListening(MainActivity mainActivity) {
        activity = mainActivity;
        // The recognizer is created once, so repeated starts reuse it and its listener.
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(mainActivity);
            recognizer.setRecognitionListener(this);
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // toLanguageTag gives a BCP 47 tag such as en-US, so recognition follows the locale the
        // app set as default.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        recognizer.startListening(intent);
    }

    /**
     * Worked values: -2 dB gives 0, and 3 dB gives (3 + 2) * 10 = 50.
     */
    @Override
    public void onRmsChanged(float rmsdB) {
        // The level runs from about -2 dB (silence) to 10 dB (loud), so the wave goes from 0 to 100 and over.
        activity.wave.setAmplitude((rmsdB + 2) * 10);
    }

    @Override
    public void onResults(Bundle results) {
        ArrayList<String> heard = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // Only the first hypothesis is used, and it replaces the whole input text rather than
        // being appended.
        if (heard != null && !heard.isEmpty()) {
            activity.edInput.setText(heard.get(0));
        }
        activity.rlWave.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onError(int error) {
        // Any error code hides the wave and leaves the input untouched.
        activity.rlWave.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
