/*
 * Runs the main chat screen: it binds the views, builds the message list and input bar, and drives
 * spoken replies, voice input and the panels shown in the fragment container. A typed message goes
 * through sendMessage, which lowers a stored message counter and appends the user row and a "..."
 * placeholder. It then either types a limit notice into the placeholder or asks ChatSession for a
 * streamed answer, whose chunks are spoken in pieces and drawn by posted runnables. Each stored
 * row is also appended to a JSON object that is rewritten to a per-conversation file, created when
 * the first row arrives. Input bar, wave and container positions come from measured view heights,
 * so they are first set from a one-shot global layout listener in onCreate.
 */
package com.pelnoren.ai.chat.bot.aichat.screen;

import app.listeners.DialogClickListener;
import app.listeners.InputEditorListener;
import app.listeners.InputTextWatcher;
import app.listeners.InputTouchListener;
import app.listeners.KeyboardLayoutListener;
import app.listeners.MainActivityDelayedTask;
import app.listeners.MainActivityHolder;
import app.listeners.MainActivityLongClickListener;
import app.listeners.MainActivityTask;
import app.listeners.InputBarTask;
import app.listeners.MainClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MainRewardCallback;
import app.listeners.MainUpgradeClickListener;
import app.listeners.MenuGalleryClickListener;
import app.listeners.MultiTaskRunnable;
import app.listeners.PermissionPolicyClickListener;
import app.listeners.ScrollTouchListener;
import app.listeners.SettingActionClickListener;
import app.listeners.ToastRunnable;
import app.listeners.ToolbarClickListener;
import app.listeners.TtsInitListener;
import app.listeners.TypewriterTask;
import app.listeners.WaveTouchListener;
import app.listeners.WelcomeClickListener;

import analytics.Analytics;

import app.chat.ui.ConversationAdapter;
import app.chat.ui.MessageAdapter;
import app.settings.AnalyticsHolder;
import app.settings.AppConfig;
import app.settings.ConfigPrefs;
import app.settings.FetchCompleteListener;
import app.settings.PrefsManager;

import billing.AppSingleton;

import chat.ChatSession;

import api.ResponseCallback;
import data.ChatHistoryStore;

import model.ChatMessage;

import speech.SpeechHelper;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.OoOo;
import com.pelnoren.ai.chat.bot.aichat.screen.gallery.PickerGalleryFragment;
import com.pelnoren.ai.chat.bot.aichat.screen.iap.IAPActivity;
import com.pelnoren.ai.chat.bot.aichat.widget.wave.AXWaveView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Tasks;

import io.reactivex.rxjava3.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    /**
     * When 1, the next message stored by addMessage resets it to 0 and posts a delayed task; other
     * values are left alone there.
     */
    public int keyboardState = 0;
    /**
     * Used as the plain number 0, both for an empty message list and as the "not handled" value in
     * onBackPressed.
     */
    public static final int ZERO_INDEX = 0;
    public int maxContainerHeight = 0;
    public float slideOffset = 0.0f;
    public float offsetStartX = 0.0f;
    public float offsetStartY = 0.0f;
    public boolean autoScroll = true;
    /**
     * Read by the streaming and success callbacks to decide whether reply text is spoken;
     * toggleVoice sets it.
     */
    public boolean voiceEnabled = true;

    public TextToSpeech textToSpeech;
    public ChatSession chatClient;
    public SpeechHelper speechHelper;
    public MessageAdapter messageAdapter;
    public ConversationAdapter conversationAdapter;
    public RecyclerView conversationList;
    public TextView noConversationText;
    public PickerGalleryFragment galleryFragment;
    public SettingFragment settingFragment;
    public SuggestFragment suggestFragment;
    /**
     * Holds {"message": messageArray}; both are created with chatFile when the first row of a
     * conversation is added.
     */
    public JSONObject chatJson;
    public JSONArray messageArray;
    public File chatFile;
    public RewardedAd rewardedAd;
    /**
     * Length in milliseconds of the slide animations, and the delay of the tasks posted after
     * them.
     */
    public long animDuration = 300;
    /**
     * Streamed text not yet spoken; onPartialAnswer flushes it at a word or punctuation boundary
     * and onFinalAnswer flushes what is left.
     */
    public String pendingSpeech = "";
    public Disposable rewardTimer;
    public boolean rewardShown = false;
    /** Set when a slide to the left cancels voice input, so that the release does not send. */
    public boolean slideCancelled = false;
    public Dialog rewardDialog;

    @BindView(R.id.progressSplash)
    public View progressSplash;

    @BindView(R.id.loading)
    public View loading;

    @BindView(R.id.document)
    public View document;

    @BindView(R.id.setting)
    public View setting;

    @BindView(R.id.tvContinue)
    public TextView tvContinue;

    @BindView(R.id.imvLogo)
    public View imvLogo;

    @BindView(R.id.imvVoice)
    public ImageView imvVoice;

    @BindView(R.id.llIntro)
    public View llIntro;

    @BindView(R.id.llSuggestion)
    public View llSuggestion;

    @BindView(R.id.llLogo)
    public View llLogo;

    @BindView(R.id.layout_welcome)
    public View layoutWelcome;

    @BindView(R.id.llInput)
    public View llInput;

    @BindView(R.id.layout_upgrade)
    public View layoutUpgrade;

    @BindView(R.id.ed_input)
    public EditText edInput;

    @BindView(R.id.reMessage)
    public RecyclerView reMessage;

    @BindView(R.id.send_button)
    public ImageView send;

    @BindView(R.id.menu_button)
    public View menu;

    @BindView(R.id.rlScrollInput)
    public View rlScrollInput;

    @BindView(R.id.scrollInput)
    public ScrollView scrollInput;

    @BindView(R.id.countInput)
    public TextView countInput;

    @BindView(R.id.fragmentContainer)
    public View fragmentContainer;

    @BindView(R.id.mainContent)
    public View mainContent;

    @BindView(R.id.container)
    public View container;

    @BindView(R.id.head)
    public View head;

    @BindView(R.id.rlWave)
    public View rlWave;

    @BindView(R.id.llHi)
    public View llHi;

    @BindView(R.id.wave)
    public AXWaveView wave;

    @BindView(R.id.txtMessages)
    public TextView txtMessages;

    /**
     * The result is the inverse of the stored "play_voice_audio" value (default true), and this
     * method does not write that value back. A stored true turns voice off: the icon is dimmed to
     * 0.6 and any speech in progress is stopped. A stored false turns it on at full opacity.
     * onResume calls this each time the screen resumes.
     */
    public final void toggleVoice() {
        voiceEnabled = ConfigPrefs.getConfigBoolean("play_voice_audio", true);
        if (voiceEnabled) {
            voiceEnabled = false;
            imvVoice.setImageResource(R.drawable.ic_no_audio);
            imvVoice.setAlpha(0.6f);
            if (textToSpeech.isSpeaking()) {
                textToSpeech.stop();
            }
        } else {
            voiceEnabled = true;
            imvVoice.setImageResource(R.drawable.ic_audio);
            imvVoice.setAlpha(1);
        }
    }

    public final void fitWaveToMicrophone() {
        wave.requestLayout();
        // The wave circle radius is a sixth of the view width, for example 50 for a width of 300.
        wave.setCircleRadius(wave.getWidth() / 6);
        wave.setAmplitude(100);
        int[] location1 = new int[2];
        send.getLocationOnScreen(location1);
        Log.i("ksksdf", "fitWaveToMicrophone: " + location1[0] + " : " + location1[1]);
        // Duration 0 makes the move immediate. With containerWidth 1080, wave width 300 and _30sdp
        // at 90, translationX is 1080 - 150 - 90 = 840, which places the wave near the right end
        // of the input bar.
        rlWave.animate().translationX(AnalyticsHolder.containerWidth - (wave.getWidth() / 2) - getResources().getDimension(R.dimen._30sdp)).setDuration(0).start();
        // Vertically the wave centre is aligned with the middle of the input bar and raised by
        // _10sdp.
        rlWave.animate().translationY(AnalyticsHolder.containerHeight - (llInput.getHeight() / 2) - (wave.getHeight() / 2) - getResources().getDimension(R.dimen._10sdp)).setDuration(0).start();
    }

    /**
     * Slides the fragment container down out of view and moves the input bar back to the bottom of
     * the container. Both need measured heights, so it only works after layout.
     */
    public final void collapseFragment() {
        // The container is placed at once just below the head and input bar, and the next line
        // animates it down to the full container height.
        fragmentContainer.animate().translationY(llInput.getHeight() + head.getHeight()).setDuration(0).start();
        fragmentContainer.animate().translationY(container.getHeight()).setDuration(animDuration).start();
        // The follow-up task runs when the slide has finished.
        new Handler(Looper.getMainLooper()).postDelayed(new MainActivityTask(this, 0), animDuration);
        updateHiVisibility();
        // The input field is allowed to grow to six lines again.
        edInput.setMaxLines(6);
        // Animates the input bar's top margin from its current value to the bottom slot, which is
        // the container height minus the bar height.
        ValueAnimator slideAnimator = ValueAnimator.ofInt(((ViewGroup.MarginLayoutParams) llInput.getLayoutParams()).topMargin, container.getHeight() - llInput.getHeight());
        slideAnimator.setDuration(animDuration);
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                setInputTopMargin((int) animation.getAnimatedValue());
            }
        });

        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // On end the margin is set once more from the heights as they are now, which may
                // have changed while the animation ran.
                setInputTopMargin(container.getHeight() - llInput.getHeight());

            }
        });

        slideAnimator.start();
    }

    /**
     * Hides a fragment through the activity's manager. A fragment added to another manager throws
     * IllegalStateException. A fragment not yet added passes the check.
     */
    public final void hideFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
        FragmentManager attachedManager = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
        if (attachedManager != null && attachedManager != fragmentManager) {
            StringBuilder message = new StringBuilder("Cannot hide Fragment attached to a different FragmentManager. Fragment ");
            message.append(fragment.toString());
            message.append(" is already attached to a FragmentManager.");
            throw new IllegalStateException(message.toString());
        } else {
            backStackRecord.hide(fragment);
            // commit only schedules the transaction, so the fragment is still visible when this
            // method returns.
            backStackRecord.commit();
        }
    }

    public final void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // With no focused view, a new view supplies the window token, so the call does not
        // dereference null.
        if (view == null) {
            view = new View(this);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The gallery fragment is created and added once, then reused on later calls.
     */
    public final void openGallery() {
        Analytics.logEvent("r_openGallery");
        hideKeyboard();
        if (galleryFragment == null) {
            galleryFragment = new PickerGalleryFragment();
            galleryFragment.listener = new PickerGalleryFragment.GalleryListener() {
            };
            addFragment(galleryFragment);
        }
        // The first call ever shows the intro dialog instead of the gallery. Later calls show the
        // gallery and its photo panel.
        boolean isIntro = ConfigPrefs.getConfigBoolean("has_show_scanner", false);
        if (!isIntro) {
            // The flag is stored before the dialog is shown, so the intro appears only once even
            // if the dialog is dismissed without the tutorial button.
            ConfigPrefs.setConfigBoolean("has_show_scanner", true);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_intro_sacnner, null, false);
            dialogBuilder.setView(dialogView);
            Dialog dialog = dialogBuilder.create();
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.background_transparent);
            dialog.show();
            dialogView.findViewById(R.id.tutorial).setOnClickListener(new MainUpgradeClickListener(dialog, 0));
            Analytics.logEvent("r_openGallery_show_first_dialog");
        } else {
            Analytics.logEvent("r_openGallery_show_success");
            showFragment(galleryFragment);
            galleryFragment.showPhotoPanel();
        }
    }

    public final void saveChatHistory() {
        // Rewrites the whole conversation on each call. It needs chatFile and chatJson, which
        // addMessage creates with the first row.
        ChatHistoryStore.write(chatJson.toString(), chatFile.getAbsolutePath());
    }

    /**
     * Follows the newest row. If that row is laid out and taller than the list, the list is nudged
     * down by _5sdp on each call. Otherwise, including when the row has no holder yet, it jumps to
     * the last position.
     */
    public final void scrollToBottom() {
        int lastPosition = messageAdapter.getItemCount() - 1;
        MessageAdapter.MessageViewHolder holder = (MessageAdapter.MessageViewHolder) reMessage.findViewHolderForAdapterPosition(lastPosition);
        if (holder != null && holder.itemView.getHeight() > reMessage.getHeight()) {
            reMessage.scrollBy(0, (int) getResources().getDimension(R.dimen._5sdp));
        } else {
            reMessage.scrollToPosition(lastPosition);
        }
    }

    public final void sendMessage(String text) {
        // The counter defaults to 2 and is lowered before it is checked. The first send stores 1,
        // the second stores 0, and the third stores -1 and takes the limit branch unless
        // AppSingleton reports enabled. The value keeps going down even when enabled.
        int count = PrefsManager.getInstance(MainActivity.this).getInt("KEY_MAX_CHAT_MESSAGES", 2) - 1;
        PrefsManager.getInstance(MainActivity.this).setInt("KEY_MAX_CHAT_MESSAGES", count);
        hideKeyboard();
        Analytics.logEvent("r_question");
        Analytics.logEvent("r_question_" + text.length());
        // An open suggestion panel is slid away so the conversation is visible.
        if (isFragmentVisible(suggestFragment)) {
            collapseFragment();
        }
        // Both rows are added in storing mode, so the user text and the "..." placeholder are
        // written to the chat file. The placeholder is the row that the reply or the limit notice
        // later fills.
        addMessage(new ChatMessage(text, true), false);
        addMessage(new ChatMessage("...", false), false);
        runOnUiThread(new InputBarTask(this, 1));
        edInput.setText("");

        // In the limit branch the notice is typed into the placeholder row, the counter label
        // shows zero, and no request is made.
        if (count < 0 && !AppSingleton.getInstance().isEnabled(this)) {
            runOnUiThread(new MainActivityTask(this, 2));
            addMessage(new ChatMessage("Oops, you've reached your messaging limit! You can send 3 messages on a free plan. Upgrade to unlock unlimited messages.", true), true);
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    txtMessages.setText("0 message");
                }
            });
            return;
        }
        // The model is set on the shared session before every request.
        chatClient.model = ChatSession.ChatModel.MODEL_CHAT_ASKAI;
        chatClient.getAnswer(text, new RequestCallback(this) {
            @Override
            public void onSuccess(Object result) {
                ChatMessage response = (ChatMessage) result;
                Analytics.logEvent("r_question_success");
                // Typing mode fills the placeholder row with the whole reply. When voice is on,
                // the full reply is also queued for speech.
                addMessage(response, true);

                runOnUiThread(new MainActivityTask(MainActivity.this, 2));

                if (voiceEnabled) {
                    String answer = response.content;
                    textToSpeech.speak(answer, TextToSpeech.QUEUE_ADD, null);
                }
            }

            @Override
            public void onError(String error) {
                Analytics.logEvent("r_question_fail");
                runOnUiThread(new MainActivityTask(MainActivity.this, 2));
                // The error text is shown as a toast built from this callback.
                MainActivity.this.runOnUiThread(new ToastRunnable(this, error));
            }
        }, new StreamListener(this) {
            @Override
            public void onPartialAnswer(String chunk) {
                if (voiceEnabled) {
                    // Chunks accumulate until a chunk that is exactly a space or one of . , ? ! :
                    // arrives while the buffer is longer than 12 characters. For example, "Hello
                    // there" plus " " gives 12 characters and is kept. Adding "friend" and ","
                    // gives 19, which is queued for speech and cleared. A chunk such as "end."
                    // does not trigger a flush.
                    pendingSpeech += chunk;
                    if ((chunk.equals(" ") || chunk.equals(".") || chunk.equals(",") || chunk.equals("?") || chunk.equals("!") || chunk.equals(":")) && pendingSpeech.length() > 12) {
                        String sentence = pendingSpeech;
                        // QUEUE_ADD plays each piece after the ones already queued, so the pieces
                        // are heard in order.
                        textToSpeech.speak(sentence, TextToSpeech.QUEUE_ADD, null);
                        pendingSpeech = "";
                    }
                }

                // The chunk is drawn on the UI thread because this callback may run elsewhere.
                runOnUiThread(new MultiTaskRunnable(this, 0, chunk));
            }

            @Override
            public void onFinalAnswer(String output) {
                // Speaks any buffered tail that never reached a boundary, then clears the buffer.
                if (!pendingSpeech.isEmpty() && voiceEnabled) {
                    String remaining = pendingSpeech;
                    textToSpeech.speak(remaining, TextToSpeech.QUEUE_ADD, null);
                    pendingSpeech = "";
                }

                runOnUiThread(new MultiTaskRunnable(this, 3, output));
            }
        });
        // The input bar task runs 200 ms after the request has been started.
        new Handler(Looper.getMainLooper()).postDelayed(new InputBarTask(this, 0), 200);
    }

    /**
     * The bar is placed _10sdp above the given value; for example, 1500 with _10sdp at 30 gives a
     * top margin of 1470. New RelativeLayout params replace the old ones, so only this margin and
     * the match-parent width remain.
     */
    public final void setInputTopMargin(int value) {
        int topMargin = (int) (value - getResources().getDimension(R.dimen._10sdp));
        ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, topMargin, 0, 0);
        llInput.setLayoutParams(layoutParams);
    }

    /**
     * Pins the input bar to the bottom and fits the message list between the head and the bar. It
     * needs measured heights, so it is first called after layout.
     */
    public final void resetInputLayout() {
        llInput.setVisibility(View.VISIBLE);
        setInputTopMargin(container.getHeight() - llInput.getHeight());
        RelativeLayout.LayoutParams messageLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageLayoutParams.setMargins(0, head.getHeight(), 0, llInput.getHeight());
        reMessage.setLayoutParams(messageLayoutParams);
    }

    /**
     * Accepts null because the fragments are created only when first needed.
     */
    public static boolean isFragmentVisible(Fragment fragment) {
        return fragment != null && fragment.isVisible();
    }

    /**
     * Builds a new full-screen dialog on every call and keeps it in rewardDialog. It cannot be
     * cancelled, so only its own buttons close it.
     */
    public final void showRewardDialog() {
        Analytics.logEvent("dialog_reward_open");
        rewardDialog = new Dialog(this);
        rewardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window features must be requested before setContentView, which the next lines keep.
        rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rewardDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        rewardDialog.setContentView(R.layout.dialog_watch_reward);
        rewardDialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(rewardDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        rewardDialog.getWindow().setAttributes(lp);
        try {
            rewardDialog.show();
        } catch (WindowManager.BadTokenException error) {
            return;
        }

        ImageView close = (ImageView) rewardDialog.findViewById(R.id.img_close);
        RelativeLayout watchRewards = (RelativeLayout) rewardDialog.findViewById(R.id.txt_watch_now);
        RelativeLayout getRewards = (RelativeLayout) rewardDialog.findViewById(R.id.layout_get_rewards);

        close.setOnClickListener(new WelcomeClickListener(0, this));


        watchRewards.setOnClickListener(new MainClickListener(0, this));

        getRewards.setOnClickListener(new DialogClickListener(0, this));


    }

    /**
     * Makes the container visible and clears the offsets left by collapseFragment or the settings
     * slide, then shows the fragment with the same manager check as hideFragment.
     */
    public final void showFragment(Fragment fragment) {
        fragmentContainer.setVisibility(View.VISIBLE);
        fragmentContainer.animate().translationX(0).setDuration(0).start();
        fragmentContainer.animate().translationY(0).setDuration(0).start();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
        FragmentManager attachedManager = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
        if (attachedManager != null && attachedManager != fragmentManager) {
            StringBuilder message = new StringBuilder("Cannot show Fragment attached to a different FragmentManager. Fragment ");
            message.append(fragment.toString());
            message.append(" is already attached to a FragmentManager.");
            throw new IllegalStateException(message.toString());
        } else {
            backStackRecord.show(fragment);
            backStackRecord.commit();
        }
    }

    /**
     * Without the RECORD_AUDIO permission it only requests it, and voice input does not start on
     * this call. With the permission it shows the wave and posts the start to the main looper, so
     * it runs after the current event.
     */
    public final void startVoiceInput() {
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 432423);
        } else {
            if (rlWave.getVisibility() != View.VISIBLE) {
                rlWave.setVisibility(View.VISIBLE);
            }
            new Handler(Looper.getMainLooper()).post(new InputBarTask(this, 2));
        }
    }

    /**
     * INVISIBLE keeps the wave's layout space, so the position from fitWaveToMicrophone still
     * holds when it reappears. The recognizer may not exist yet, hence the null check.
     */
    public static void hideWaveAndStop(MainActivity activity) {
        activity.rlWave.setVisibility(View.INVISIBLE);
        SpeechRecognizer speechRecognizer = activity.speechHelper.recognizer;
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2023 is the request code used when the purchase screen is opened from
        // layout_unlimited_chats in onCreate. RESULT_OK stores 0 in the message counter, and
        // RESULT_CANCELED opens the reward dialog.
        if (requestCode == 2023) {
            if (resultCode == RESULT_OK) {
                PrefsManager.getInstance(this).setInt("KEY_MAX_CHAT_MESSAGES", 0);
            } else if (resultCode == RESULT_CANCELED) {
                showRewardDialog();
            }
        }
    }

    /**
     * Back is handled in this order: open gallery, open settings, open suggestion panel, then the
     * default behaviour.
     */
    @Override
    public final void onBackPressed() {
        boolean isGalleryVisible = isFragmentVisible(galleryFragment);
        int handled = ZERO_INDEX;
        // An open gallery always takes the back press. It first leaves cropping, then closes the
        // album list. Only when neither applies does it slide the photo panel down and fade the
        // head over 200 ms, followed by a delayed task.
        if (isGalleryVisible) {
            PickerGalleryFragment gallery = galleryFragment;
            boolean isCropRelatedBack = gallery.cropping;
            if (isCropRelatedBack) {
                gallery.resetCropView();
                handled = 1;
            } else if (gallery.reAlbum.getVisibility() == View.VISIBLE) {
                gallery.hideAlbumList();
                handled = 1;
            }
            if (handled == 0) {
                gallery.rlPhoto.animate().translationY(AnalyticsHolder.containerHeight).setDuration(200).start();
                gallery.head.animate().alpha(0).setDuration(200).start();
                new Handler(Looper.getMainLooper()).postDelayed(new MainActivityDelayedTask(this, 2), 200);
            }

            return;
        }

        // Settings close by sliding the main content in from the left while the container slides
        // out to the right. The delayed task runs when both have finished.
        if (isFragmentVisible(settingFragment)) {
            mainContent.animate().translationX(-container.getWidth()).setDuration(0).start();
            mainContent.animate().translationX(0).setDuration(animDuration).start();
            fragmentContainer.animate().translationX(0).setDuration(0).start();
            fragmentContainer.animate().translationX(container.getWidth()).setDuration(animDuration).start();
            new Handler(Looper.getMainLooper()).postDelayed(new MainActivityDelayedTask(this, 0), animDuration);
            return;
        }
        if (isFragmentVisible(suggestFragment)) {
            collapseFragment();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        FirebaseAnalytics.getInstance(this).logEvent(new Bundle(), "scr_main_open");

        // A rewarded ad is loaded only when AppSingleton does not report enabled. Otherwise the
        // upgrade banner is hidden.
        if (!AppSingleton.getInstance().isEnabled(this)) {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            RewardedAd.load(this,
                    getString(R.string.reward_earn_messages),
                    adRequest,
                    new MainRewardCallback(this));

        } else {
            layoutUpgrade.setVisibility(View.GONE);
        }

        // Applies the stored app language (default "en") as the default locale and resource
        // configuration. It runs after setContentView, so it affects resources looked up from here
        // on.
        final String currentLangCode = ConfigPrefs.getConfigString("KEY_language_app", "en");
        Log.i("DUC", "language=" + currentLangCode);
        Locale locale = new Locale(currentLangCode);
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        ((RelativeLayout) findViewById(R.id.layout_unlimited_chats))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivityForResult(new Intent(MainActivity.this, IAPActivity.class), 2023);
                    }
                });
        imvVoice.setOnClickListener(new SettingActionClickListener(0, this));

        document.setOnClickListener(new PermissionPolicyClickListener(0, this));

        llSuggestion.setOnClickListener(new ToolbarClickListener(0, this));

        setting.setOnClickListener(new MainMenuClickListener(this, 1));

        layoutUpgrade.setOnClickListener(new MainUpgradeClickListener(this, 1));

        send.setOnLongClickListener(new MainActivityLongClickListener(this));
        send.setOnTouchListener(new WaveTouchListener(this));

        menu.setOnClickListener(new MenuGalleryClickListener(0, this));

        tvContinue.setOnClickListener(new WelcomeClickListener(1, this));

        messageAdapter = new MessageAdapter();
        messageAdapter.listener = new MainActivityHolder(this);
        reMessage.setLayoutManager(new LinearLayoutManager(this));
        reMessage.setAdapter(messageAdapter);

        edInput.addTextChangedListener(new InputTextWatcher(this));

        edInput.setOnEditorActionListener(new InputEditorListener(this));

        edInput.setOnTouchListener(new InputTouchListener());

        reMessage.setOnTouchListener(new ScrollTouchListener(this));

        chatClient = new ChatSession();
        textToSpeech = new TextToSpeech(this, new TtsInitListener());

        speechHelper = new SpeechHelper();
        // The listener removes itself, so the input bar and wave are positioned once, on the first
        // layout that has real heights.
        llInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                resetInputLayout();
                fitWaveToMicrophone();
            }
        });

        // This listener stays registered and is told of every layout pass of the container.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));

        rlScrollInput.setOnClickListener(new MainMenuClickListener(this, 0));

        // On the first launch the flag is stored and the soft keyboard is kept hidden.
        if (!PrefsManager.getInstance(this).prefs.getBoolean("KEY_WELCOME_APP", false)) {
            PrefsManager.getInstance(this).setBoolean("KEY_WELCOME_APP", true);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        // A negative counter is shown as 0 messages.
        final int maxMessages = PrefsManager.getInstance(this).getInt("KEY_MAX_CHAT_MESSAGES", 2);
        MainActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (maxMessages < 0) {
                    txtMessages.setText("0 messages");
                } else {
                    txtMessages.setText(String.valueOf(maxMessages) + " messages");
                }
            }
        });

    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.i("isdfd", "onPause: ");
    }

    @Override
    public final void onDestroy() {
        // The speech engine made in onCreate is released with the screen.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 231) {
            if (hasStoragePermission()) {
                openGallery();
            }
        }
    }

    @Override
    public final void onResume() {
        OoOo.get(this);
        super.onResume();
        Context context = getApplicationContext();
        FirebaseApp.initializeApp(context);
        AnalyticsHolder.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (ConfigPrefs.getConfigBoolean("is_first_open_app", true)) {
            ConfigPrefs.setConfigBoolean("is_first_open_app", false);
        }
        AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(context);
        m6.a_2 listener = new m6.a_2();
        try {
            // Load the stored key, then fetch and activate the remote config (hourly minimum interval).
            Log.i("firebaseConfig", "getting Config");
            AppConfig.privateKey = ConfigPrefs.getConfigString("private_key", AppConfig.privateKey);
            FirebaseRemoteConfig remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(settingsBuilder);
            Executor executor = remoteConfig.b;
            // The settings are applied on the config's executor, and the fetch result goes to
            // FetchCompleteListener.
            Tasks.call(executor, new vb.a_2(remoteConfig, configSettings));
            remoteConfig.fetchAndActivate().addOnCompleteListener(new FetchCompleteListener(remoteConfig, listener));
        } catch (Exception e) {
            Log.i("firebaseConfig", "getConfig: error");
        }
        hideKeyboard();
        toggleVoice();
    }

    /**
     * Adds the fragment into fragmentContainer; openGallery calls this only once for its fragment.
     */
    public final void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
        backStackRecord.add(R.id.fragmentContainer, fragment);
        backStackRecord.commit();
    }

    public final boolean hasStoragePermission() {
        // From API 33 on, photo access is checked with READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT < 33) {
            return checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
    }

    public final void updateHiVisibility() {
        // INVISIBLE keeps the greeting's space, so the layout does not shift when the first row
        // arrives.
        llHi.setVisibility(messageAdapter.getItemCount() > 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Two modes. With false the message is written to the chat file and appended as a new row.
     * With true the last row is reused and filled from chatMessage on a separate thread; once it
     * is typed, its text replaces the row's entry in the chat file.
     */
    public final void addMessage(ChatMessage chatMessage, boolean isLoadingPhase) {
        if (!isLoadingPhase) {
            int messageTotal = messageAdapter.getItemCount();
            // The first stored row of a conversation creates its file, named with the current time
            // in milliseconds, and saves the empty structure.
            if (messageTotal == ZERO_INDEX) {
                try {
                    String chatId = System.currentTimeMillis() + "";
                    chatFile = ChatHistoryStore.createFile(chatId);
                    chatJson = new JSONObject();
                    messageArray = new JSONArray();
                    chatJson.put("message", messageArray);
                    saveChatHistory();
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            // Each row is appended and the whole file is rewritten. A failure here is ignored, so
            // the row is still shown.
            try {
                JSONObject messageObj = new JSONObject();
                messageObj.put("user", chatMessage.isUser);
                messageObj.put("content", chatMessage.content);
                messageArray.put(messageObj);
                saveChatHistory();
            } catch (Exception ignored) {
            }
            // A keyboardState of 1 is consumed once: it is reset before the delayed task is posted,
            // so only the next stored message triggers it.
            if (keyboardState == 1) {
                keyboardState = 0;
                new Handler(Looper.getMainLooper()).postDelayed(new MainActivityDelayedTask(this, 1), 500);
            }
            // The in-memory row is added after the file write, followed by a full refresh, a
            // scroll to the end and a greeting update.
            messageAdapter.messages.add(chatMessage);
            messageAdapter.notifyDataSetChanged();
            scrollToBottom();
            updateHiVisibility();
            return;
        }

        // Clear the last (placeholder) message and fill it with the reply on a worker thread.
        int progressCount = messageAdapter.getItemCount() - 1;
        // Precondition: at least one row exists. With an empty list progressCount is -1 and get throws
        // IndexOutOfBoundsException. The reused row is the "..." placeholder added by sendMessage.
        ChatMessage latest = messageAdapter.messages.get(progressCount);
        // The placeholder is emptied before the thread starts, so the typed text replaces the
        // "..." instead of extending it.
        latest.content = "";

        // The row index is passed so the task can update that same row.
        new Thread(new TypewriterTask(this, chatMessage, latest, progressCount)).start();
    }

    /** The callback of one chat request; ToastRunnable reaches the activity through it. */
    public abstract static class RequestCallback implements ResponseCallback {
        /**
         * The activity that posted the request; the callbacks use it to reach the screen.
         */
        public final MainActivity activity;

        public RequestCallback(MainActivity activity) {
            this.activity = activity;
        }
    }

    /** The listener of one streamed reply; the runnables that draw it reach the activity through it. */
    public abstract static class StreamListener implements callbacks.StreamListener {
        /**
         * The activity that posted the request; the chunk and final-text runnables use it to reach
         * the screen.
         */
        public final MainActivity activity;

        public StreamListener(MainActivity activity) {
            this.activity = activity;
        }
    }
}
