/*
 * Drives MainActivity through its UI fields: sending a question, the free message quota, the
 * rewarded-ad top-up, a streamed reply, voice input and read-aloud, and the long-press menu on a
 * bubble. In these tests every request ends in the error toast, so tests wait for that toast and
 * then check the list on screen, the saved chat file and the KEY_MAX_CHAT_MESSAGES counter. The
 * streamed-reply test feeds tokens into the screen's own anonymous callback and listener classes,
 * which it builds through reflection.
 */
package com.pelnoren.ai.chat.bot.aichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;

import app.chat.ui.MessageAdapter;
import app.settings.PrefsManager;

import chat.HistoryCallback;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.iap.IAPActivity;

import data.ChatHistoryStore;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import model.ChatMessage;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class MainChatTest extends AppTestBase {

    static MainActivity startMain() {
        // setup takes the activity through create, start and resume; idling then runs whatever
        // those steps posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Types a question and releases the send button. */
    static void send(MainActivity main, String question) {
        main.edInput.setText(question);
        long now = SystemClock.uptimeMillis();
        main.send.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The button is driven by raw touch events rather than performClick: a down and then an up
        // at the same point and time is the release the screen acts on.
        main.send.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    static JSONArray savedMessages(MainActivity main) throws Exception {
        // The chat file's "message" array holds the messages in the order they were shown.
        return new JSONObject(new String(Files.readAllBytes(main.chatFile.toPath()), StandardCharsets.UTF_8)).getJSONArray("message");
    }

    @Test
    public void questionIsShownSavedCountedAndEndsInTheErrorPath() throws Exception {
        MainActivity main = startMain();
        assertEquals("2 messages", main.txtMessages.getText().toString());

        // The question is sent with padding, and the row and the file must hold it trimmed.
        send(main, "  What is a star?  ");
        assertEquals(2, main.messageAdapter.getItemCount());
        assertEquals("What is a star?", main.messageAdapter.messages.get(0).content);
        assertTrue(main.messageAdapter.messages.get(0).isUser);
        // A "..." placeholder reply row is added and saved right away, which is why the list has
        // two items before any answer arrives.
        assertEquals("...", main.messageAdapter.messages.get(1).content);
        JSONArray saved = savedMessages(main);
        assertEquals("What is a star?", saved.getJSONObject(0).getString("content"));
        assertEquals("...", saved.getJSONObject(1).getString("content"));
        // Chat files are named after their id plus ".txt", and ChatHistoryStore.get with that id
        // must map back to the same file.
        assertEquals(ChatHistoryStore.get(main.chatFile.getName().replace(".txt", "")), main.chatFile);
        // The counter starts at 2 and one question lowers it to 1.
        assertEquals(1, PrefsManager.getInstance(main).getInt("KEY_MAX_CHAT_MESSAGES", 2));

        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(com.TTT.ai.chatbot.chatgpt.chatai.R.string.error_try_again), ShadowToast.getTextOfLatestToast());
        // After the error, the send button comes back and the loading indicator is hidden again.
        assertEquals(View.VISIBLE, main.send.getVisibility());
        assertEquals(View.INVISIBLE, main.loading.getVisibility());
    }

    @Test
    public void freeQuotaStopsTheThirdQuestionButNotAPremiumUser() throws Exception {
        MainActivity main = startMain();
        // Two questions use up the free counter, 2 to 0, and each one waits for its error toast.
        for (String question : new String[]{"one", "two"}) {
            ShadowToast.reset();
            send(main, question);
            waitFor(() -> ShadowToast.getLatestToast() != null);
        }
        ShadowToast.reset();
        send(main, "three");
        String notice = "Oops, you've reached your messaging limit! You can send 3 messages on a free plan. Upgrade to unlock unlimited messages.";
        // The third question is refused without a request. The notice becomes row 5, after one,
        // "...", two, "..." and three, and no toast is shown.
        assertEquals("0 message", main.txtMessages.getText().toString());
        waitFor(() -> savedLast(main).equals(notice));
        assertEquals(notice, main.messageAdapter.messages.get(5).content);
        assertEquals(null, ShadowToast.getLatestToast());

        // A monthly-plan flag lets "four" through despite the zero counter, so row 6 is the
        // question and row 7 its "..." placeholder.
        PrefsManager.getInstance(main).setBoolean("PRE_BUY_MONTHLY_PLAN", true);
        send(main, "four");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("...", main.messageAdapter.messages.get(7).content);
    }

    static String savedLast(MainActivity main) {
        // Checked exceptions are wrapped so this can be called inside a BooleanSupplier lambda.
        try {
            JSONArray saved = savedMessages(main);
            return saved.getJSONObject(saved.length() - 1).getString("content");
        } catch (Exception error) {
            throw new AssertionError(error);
        }
    }

    @Test
    public void rewardedAdAddsOneMessage() {
        MainActivity main = startMain();
        main.layoutUpgrade.performClick();
        // Watch now swaps the reward dialog for a waiting dialog that stays open while the ad
        // loads.
        main.rewardDialog.findViewById(R.id.txt_watch_now).performClick();
        assertFalse(main.rewardDialog.isShowing());
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());

        // Moving the Rx clock by 1000 ms fires the tick that shows the loaded ad and closes the
        // waiting dialog.
        advance(1000);
        assertFalse("the loaded ad is shown at the first tick", waiting.isShowing());
        assertTrue(main.rewardShown);
        // Letting the main looper run for RewardedAd.SHOWN_MILLIS plays the ad to its reward,
        // which raises the counter from 2 to 3.
        ShadowLooper.idleMainLooper(RewardedAd.SHOWN_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(3, PrefsManager.getInstance(main).getInt("KEY_MAX_CHAT_MESSAGES", 2));
        assertEquals("3 messages", main.txtMessages.getText().toString());
        assertNotNull("a new rewarded ad is loaded", main.rewardedAd);

        main.showRewardDialog();
        // The close button only dismisses the dialog, while get rewards opens IAPActivity.
        main.rewardDialog.findViewById(R.id.img_close).performClick();
        assertFalse(main.rewardDialog.isShowing());
        main.showRewardDialog();
        main.rewardDialog.findViewById(R.id.layout_get_rewards).performClick();
        assertEquals(IAPActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The screen's own callback or listener of one request, the ones sendMessage hands to ChatSession.getAnswer. */
    static <T> T screenOwn(Class<T> type, MainActivity main) throws Exception {
        // Anonymous classes of MainActivity are named $1, $2 and so on, so the loop walks them
        // until one directly extends the requested type. Once the numbering runs out,
        // Class.forName throws, so a missing class fails the test instead of looping forever.
        for (int i = 1; ; i++) {
            Class<?> nested = Class.forName(MainActivity.class.getName() + "$" + i);
            if (nested.getSuperclass() == type) {
                Constructor<?> constructor = nested.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                // The first constructor is called with main for both of its arguments; a
                // constructor with a different parameter list makes newInstance throw.
                return type.cast(constructor.newInstance(main, main));
            }
        }
    }

    /** Runs a reply's part on a background thread, as ChatStreamTask does, then what it posted. */
    static void fromTheServer(Runnable part) throws InterruptedException {
        // A real thread makes the code post its UI work as it would in production. Joining and
        // then idling runs what it posted on the main looper.
        Thread thread = new Thread(part);
        thread.start();
        thread.join();
        idle();
    }

    @Test
    public void streamedReplyFillsTheLastRowIsReadAloudAndSaved() throws Exception {
        MainActivity main = startMain();
        // Read-aloud is switched on before sending so the streamed reply is spoken.
        main.imvVoice.performClick();
        send(main, "Tell me about stars");
        // Waiting for the real request's error toast first keeps it from interfering with the
        // injected reply.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        MainActivity.RequestCallback callback = screenOwn(MainActivity.RequestCallback.class, main);
        HistoryCallback stream = new HistoryCallback(main.chatClient, screenOwn(MainActivity.StreamListener.class, main));
        fromTheServer(() -> {
            // This empty, non-user message opens the reply row at position 1, which the tokens
            // then fill.
            callback.onMessage(new ChatMessage("", false));
            for (String token : new String[]{"They", " orbit", " ", "stars", ".", " Yes"}) {
                stream.onPartialAnswer(token);
            }
        });
        // While streaming, the row ends with " _". Only the completed sentence "They orbit stars."
        // is spoken; the unfinished " Yes" is held back.
        assertEquals("They orbit stars. Yes _", rowText(main, 1));
        assertEquals("They orbit stars.", shadowOf(main.textToSpeech).getLastSpokenText());

        fromTheServer(() -> stream.onFinalAnswer("They orbit stars. Yes"));
        assertEquals("They orbit stars. Yes", rowText(main, 1));
        // The final answer removes the " _" marker and speaks only the tail that was held back, "
        // Yes".
        assertEquals(" Yes", shadowOf(main.textToSpeech).getLastSpokenText());
        waitFor(() -> savedLast(main).equals("They orbit stars. Yes"));
    }

    /** The text a row shows; the list is laid out first when that row has no view yet. */
    static String rowText(MainActivity main, int position) {
        // Layout happens only when needed, so rows already bound are read as they are.
        if (main.reMessage.findViewHolderForAdapterPosition(position) == null) {
            main.reMessage.measure(0, 0);
            main.reMessage.layout(0, 0, 1080, 5000);
        }
        return ((MessageAdapter.MessageViewHolder) main.reMessage.findViewHolderForAdapterPosition(position))
                .contentView.getText().toString();
    }

    @Test
    public void voiceInputAndReadAloudToggle() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        idle();
        // Without RECORD_AUDIO, a long press only asks for the permission and the wave view stays
        // hidden.
        main.send.performLongClick();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.INVISIBLE, main.rlWave.getVisibility());

        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Once the permission is granted, a long press starts listening and shows the wave view.
        main.send.performLongClick();
        assertEquals(View.VISIBLE, main.rlWave.getVisibility());
        idle();
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("hello world")));
        // Recognizer results fill the input with the recognized text and hide the wave view again.
        shadowOf(main.speechHelper.recognizer).triggerOnResults(results);
        assertEquals("hello world", main.edInput.getText().toString());
        assertEquals(View.INVISIBLE, main.rlWave.getVisibility());

        assertFalse(main.voiceEnabled);
        main.imvVoice.performClick();
        assertTrue("the first tap turns reading aloud on", main.voiceEnabled);
        main.imvVoice.performClick();
        assertFalse(main.voiceEnabled);
        // Destroying the screen must shut down its text-to-speech engine.
        screen.pause().stop().destroy();
        assertTrue("the speech engine is released", shadowOf(main.textToSpeech).isShutdown());
    }

    @Test
    public void longPressOnABubbleCopiesOrSharesIt() {
        MainActivity main = startMain();
        send(main, "Copy me");
        // Calling rowText here is only for its layout pass, so that row 0 has a view holder to
        // long-press.
        rowText(main, 0);
        main.reMessage.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Copy puts the bubble's text on the clipboard and closes the sheet.
        sheet.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Copy me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(sheet.isShowing());

        main.reMessage.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share starts a chooser wrapping an intent whose EXTRA_TEXT is the bubble's text.
        assertEquals("Copy me", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
