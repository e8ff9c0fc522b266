/*
 * Runs the launch screen, which branches among several paths and ends by starting onboarding or
 * the main screen. On create it starts two billing connections and checks AppSingleton.isEnabled.
 * When not enabled, and the network country is not ph or id, it loads a splash interstitial and an
 * optional native ad. It then either shows the first splash page (first launch) or starts a
 * 1-second splash timer plus a 100 ms progress ticker. Every other path goes straight to
 * showLanguage. showLanguage disposes the splash timers and either shows the language list with
 * its own 1-second ticker or calls startMain, which finishes this activity. The Rx subscriptions
 * are kept in fields so a later step can dispose the earlier ones.
 */
package com.pelnoren.ai.chat.bot.aichat.screen;

import app.listeners.ProgressErrorConsumer;
import app.listeners.DialogDeleteTask;
import app.listeners.EmptyCallback;
import app.listeners.NoOpAdListener;
import app.listeners.NoOpListener;
import app.listeners.SplashAnimateListener;
import app.listeners.ProgressTickConsumer;
import app.listeners.SplashBillingListener;
import app.listeners.SplashCallback;
import app.listeners.SplashClickListener;
import app.listeners.LanguageDoneClickListener;
import app.listeners.SplashFadeListener;
import app.listeners.SplashLoadCallback;
import app.listeners.SplashPurchaseListener;
import app.listeners.SplashStartListener;
import app.listeners.SplashSubscriptionListener;

import app.settings.ConfigPrefs;
import app.settings.PrefsManager;

import billing.AppSingleton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.android.billingclient.api.Purchase;
import com.pelnoren.ai.chat.bot.aichat.admob.NativeAdmob;
import com.pelnoren.ai.chat.bot.aichat.screen.iap.BillingManager;
import com.pelnoren.ai.chat.bot.aichat.screen.onboard.OnboardActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.concurrent.TimeUnit;

import payment.BillingClientWrapper;
import payment.BillingResponse;
import payment.PurchaseUpdateListener;

import model.LanguageItem;

import language.LanguageAdapter;

import timer.SplashTimerConsumer;

public class SplashActivity extends BaseActivity implements PurchaseUpdateListener {
  /**
   * Zero serves as the default for the stored launch count, and it is also the int handed to
   * ProgressErrorConsumer and DialogDeleteTask.
   */
  public static final int defaultCount = 0;

  public int maxSplashCount = 8;

  public InterstitialAd interstitialAd;

  public LinearLayout layoutProgress;

  public ProgressBar progressNext;

  /**
   * Both are disposed in showLanguage, so their consumers stop getting ticks once the language
   * step begins. Either may still be null there if that timer was never started.
   */
  public Disposable splashTimer, progressTimer;

  /**
   * Replaced on each showLanguage call, with the previous subscription disposed first so only one
   * language ticker runs.
   */
  public Disposable languageTimer;

  /**
   * True between onResume and onStop.
   */
  public boolean resumed;
  public int progressCount;
  public Animation fadeAnimation;
  public LanguageItem[] languages;
  public ImageView imgCancel;
  public View firstSplash, secondSplash, thirdSplash, splashIap, doneLanguage, layoutLanguage;

  public RecyclerView languageList;
  public RelativeLayout continueLayout, continueLayout2, continueLayout3;

  public TextView txtPrice, txtTerms, btnMonthly;

  public BillingManager iapManager;

  /**
   * -1 while the splash interstitial loads.
   * The splash interstitial's load callback sets it to 1 once loaded and 0 when it failed.
   */
  public int adLoadState = -1;
  public BillingClientWrapper billingClient;
  public BillingClientWrapper billingClientTwo;
  public NativeAdmob nativeAdmob;

  /**
   * Set as the progress bar's maximum before the 100 ms ticks start.
   */
  public int maxProgress = 120;

  /**
   * The stored launch count plus one. It stays 0 on the enabled path and on the ph/id path,
   * because the assignment is never reached there.
   */
  public int launchCount;

  /**
   * super is not called, so Back never closes the splash. It only moves to the language step when
   * the singleton is enabled or the purchase page is visible; when both hold, showLanguage runs
   * twice, and the second call disposes the ticker the first one started.
   */
  @Override
  public void onBackPressed() {
    if (AppSingleton.getInstance().isEnabled(SplashActivity.this)) {
      showLanguage();
    }
    if (splashIap.getVisibility() == View.VISIBLE) {
      showLanguage();
    }
  }

  public FirebaseAnalytics analytics;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    analytics = FirebaseAnalytics.getInstance(this);
    Bundle bundle = new Bundle();
    // Logs the splash-open event with an empty parameter bundle.
    analytics.logEvent(bundle, "scr_splash_open");
    fadeAnimation = AnimationUtils.loadAnimation(
        SplashActivity.this, R.anim.anim_view_screen);

    layoutProgress = findViewById(R.id.layout_progress);
    progressNext = findViewById(R.id.progress_next_circle);
    firstSplash = findViewById(R.id.layout_first_splash);
    secondSplash = findViewById(R.id.layout_first_splash_2);
    thirdSplash = findViewById(R.id.layout_first_splash_3);
    splashIap = findViewById(R.id.layout_splash_iap);

    layoutLanguage = findViewById(R.id.layoutLanguage);
    ImageView imgSplash = findViewById(R.id.imgSplash);
    languageList = findViewById(R.id.reLanguage);
    doneLanguage = findViewById(R.id.imvDoneLanguage);
    continueLayout = findViewById(R.id.layout_continue);
    continueLayout2 = findViewById(R.id.layout_continue_2);
    continueLayout3 = findViewById(R.id.layout_continue_3);
    txtPrice = findViewById(R.id.txt_price_free_trial);
    txtTerms = findViewById(R.id.txt_terms_privacy);
    btnMonthly = findViewById(R.id.button_monthly_subscription);
    TextView txtTryLimited = findViewById(R.id.txt_try_limited);
    imgCancel = findViewById(R.id.img_cancel);
    iapManager = new BillingManager(getApplicationContext());

    // Two separate billing clients, each with its own connect listener. Both report purchases to
    // this activity, whose onPurchasesUpdated does nothing.
    billingClient = new BillingClientWrapper(
        true, this, this);
    billingClient.startConnection(new SplashBillingListener(SplashActivity.this));

    billingClientTwo = new BillingClientWrapper(
        true, this, this);
    billingClientTwo.startConnection(new SplashSubscriptionListener(SplashActivity.this));

    AppSingleton singleton = AppSingleton.getInstance();
    if (!singleton.isEnabled(SplashActivity.this)) {
      TelephonyManager telephony = (TelephonyManager) SplashActivity.this.getSystemService(
          Context.TELEPHONY_SERVICE);
      // The ISO code may come back empty when there is no network; it then matches neither code
      // and the ad path runs. For example, "PH" is lowercased to "ph" and skips ads, going to
      // showLanguage.
      String detectedCountry = telephony.getNetworkCountryIso();
      boolean isFilteredCountry = false;

      if (detectedCountry != null) {
        String currentCountry = detectedCountry.toLowerCase();
        if (currentCountry.equals("ph") || currentCountry.equals("id")) {
          isFilteredCountry = true;
        }
      }

      if (!isFilteredCountry) {
        // ads
        String admobID = SplashActivity.this.getString(R.string.full_screen_splash);
        EmptyCallback initListener = new EmptyCallback();
        MobileAds.initialize(SplashActivity.this, initListener);
        AdRequest.Builder builder = new AdRequest.Builder();
        SplashLoadCallback listener = new SplashLoadCallback(SplashActivity.this);
        // The load result reaches SplashLoadCallback, which records it in adLoadState as
        // documented on that field.
        InterstitialAd.load(SplashActivity.this, admobID, new AdRequest(builder), listener);

        iapManager.callback = new BillingManager.PriceCallback() {
          @Override
          public void onPriceLoaded(String price) {
            // The price is posted to the main thread because view text must be set there; a price
            // of "$4.99" reads "$4.99/monthly".
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                txtPrice.setText(price + "/monthly");
              }
            });
          }
          @Override
          public void onReady() {
            // Thông báo mua hàng thành công
            Toast.makeText(SplashActivity.this, "Thank you for your purchase!", Toast.LENGTH_SHORT)
                .show();
            // Đóng màn hình
            finish();
          }
        };

        // The native ad is only requested when the language step is configured to appear, since it
        // sits in that screen's layout.
        if (ConfigPrefs.getConfigBoolean("KEY_show_language_splash", true)) {
          nativeAdmob = new NativeAdmob(SplashActivity.this,
              getString(R.string.native_language),
              (ViewGroup) findViewById(R.id.nativeAdmob));
          nativeAdmob.loadAd(SplashActivity.this,
              new NoOpAdListener());
        }

        // For example, on the first launch the stored value 0 gives 1, so 1 is saved and the first
        // splash page is shown. On the second launch 1 gives 2, so the timers start and nothing is
        // saved; the stored value stays 1, and every later launch takes this same branch.
        launchCount = PrefsManager.getInstance(SplashActivity.this).getInt(
            "KEY_CHECK_SPLASH_NEW", defaultCount) + 1;
        if (launchCount >= 2) {
          firstSplash.setVisibility(View.GONE);
          startSplashTimer();
          progressNext.setMax(maxProgress);
          startProgress();
        } else {
          PrefsManager.getInstance(SplashActivity.this).setInt(
              "KEY_CHECK_SPLASH_NEW", launchCount);
          firstSplash.setVisibility(View.VISIBLE);
        }
      } else {
        showLanguage();
      }
    } else {
      showLanguage();
    }

    imgCancel.setOnClickListener(new SplashStartListener(SplashActivity.this));
    btnMonthly.setOnClickListener(new SplashPurchaseListener(SplashActivity.this));
    continueLayout.setOnClickListener(new SplashAnimateListener(SplashActivity.this));
    continueLayout2.setOnClickListener(new SplashFadeListener(SplashActivity.this));
    continueLayout3.setOnClickListener(new SplashClickListener(SplashActivity.this));

    // language Setup
    doneLanguage.setOnClickListener(new LanguageDoneClickListener(0, SplashActivity.this));
    // codeRes is the value compared against and saved under KEY_language_app.
    languages = new LanguageItem[] {
        new LanguageItem("English", "en", "US"),
        new LanguageItem("Germany", "de", "DE"),
        new LanguageItem("France", "fr", "FR"),
        new LanguageItem("Indonesia", "in", "ID"),
        new LanguageItem("Filipino", "fil", "PH")
    };
    LanguageAdapter languageAdapter = new LanguageAdapter();
    languageAdapter.items = languages; // Set langugae item
    // The stored value is read once per item; if several match, the last one wins. If none
    // matches, selectedPosition keeps the adapter's own initial value.
    for (int i = 0; i < languages.length; i++) {
      String storedLanguage = ConfigPrefs.getConfigString(
          "KEY_language_app", "");
      if (storedLanguage.equals(languages[i].codeRes)) {
        languageAdapter.selectedPosition = i;
      }
    }
    languageAdapter.notifyDataSetChanged();
    // launchCount stays 0 on the enabled and ph/id paths, so this block also runs there, and sets
    // English only while no stored language is selected.
    if (launchCount < 2 && languageAdapter.selectedPosition < 0) {
      // select the first language and refresh the old and new rows
      int previousPosition = languageAdapter.selectedPosition;
      languageAdapter.selectedPosition = 0;
      languageAdapter.notifyItemChanged(previousPosition);
      int currentPosition = languageAdapter.selectedPosition;
      languageAdapter.notifyItemChanged(currentPosition);
      // Saves the first entry's code, so the selection survives a restart even if the user never
      // taps a language.
      ConfigPrefs.setConfigString(
          "KEY_language_app", languages[0].codeRes);
    }

    languageAdapter.listener = new NoOpListener();
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    languageList.setLayoutManager(layoutManager);
    languageList.setAdapter(languageAdapter);
  }

  @Override
  public void onResume() {
    super.onResume();
    resumed = true;
  }

  @Override
  public void onStop() {
    super.onStop();
    resumed = false;
  }

  /**
   * The splash finishes after launching main, so Back from main does not return here.
   * Until the onboarding has been seen (KEY_show_onboard), it comes first.
   */
  public void startMain() {
    Intent intent = new Intent(SplashActivity.this,
        ConfigPrefs.getConfigBoolean("KEY_show_onboard", true) ? OnboardActivity.class : MainActivity.class);
    startActivity(intent);
    this.finish();
  }

  /**
   * Called only after progressNext.setMax, so each tick's consumer works against the 120 maximum.
   */
  public void startProgress() {

    // tint the progress bar
    progressNext.getIndeterminateDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
    progressNext.getProgressDrawable().setColorFilter(
        this.getResources().getColor(R.color.color_green_app),
        PorterDuff.Mode.SRC_IN);
    // tick every 100 ms
    Observable ticks = Observable.interval(
        100L,
        TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.computation());
    ProgressTickConsumer callback = new ProgressTickConsumer(SplashActivity.this);
    ProgressErrorConsumer errorConsumer = new ProgressErrorConsumer(defaultCount);
    // Kept in a field so showLanguage can stop the ticks; errors go to ProgressErrorConsumer
    // instead of crashing the stream.
    progressTimer = ticks.subscribe(callback, errorConsumer);
  }

  /**
   * Shows a full-screen translucent loading dialog, then after 1800 ms runs DialogDeleteTask on
   * the main looper with that same dialog.
   */
  public void showLoadingDialog() {
    Dialog dialog = new Dialog(
        this,
        android.R.style.Theme_Translucent_NoTitleBar);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.loading_inter);
    Window window = dialog.getWindow();
    WindowManager.LayoutParams wlp = window.getAttributes();
    wlp.gravity = Gravity.CENTER;
    // Clears the blur flag so the window behind is not blurred while the dialog is up.
    wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
    window.setAttributes(wlp);
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    dialog.show();
    Handler handler = new Handler(Looper.getMainLooper());
    DialogDeleteTask showInterstitial = new DialogDeleteTask(
        SplashActivity.this, defaultCount, dialog);
    handler.postDelayed(showInterstitial, 1800);
  }

  /**
   * Safe to call from any splash step: it first stops the splash and progress tickers so that they
   * deliver no further ticks.
   */
  public void showLanguage() {
    if (splashTimer != null) {
      splashTimer.dispose();
    }
    if (progressTimer != null) {
      progressTimer.dispose();
    }

    boolean showLanguage = ConfigPrefs.getConfigBoolean("KEY_show_language_splash", true);
    boolean showOnboard = ConfigPrefs.getConfigBoolean("KEY_show_onboard", true);
    if (showLanguage) {
      analytics.logEvent(new Bundle(), "scr_language_open");
      layoutLanguage.setVisibility(View.VISIBLE);
      // Ticks every second to SplashCallback on the main thread for as long as the language screen
      // is shown.
      Observable ticks = Observable.interval(
          1, TimeUnit.SECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io());
      SplashCallback callback = new SplashCallback(SplashActivity.this);
      if (languageTimer != null) {
        languageTimer.dispose();
      }
      languageTimer = ticks.subscribe(callback);
    } else {
      // With the language step turned off, the splash goes straight on and finishes.
      startMain();
    }
  }

  /**
   * Emits one tick per second to SplashTimerConsumer on the main thread; the subscription is kept
   * so showLanguage can dispose it.
   */
  public void startSplashTimer() {
    Observable ticks = Observable.interval(
        1,
        TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io());
    SplashTimerConsumer timerConsumer = new SplashTimerConsumer(SplashActivity.this);
    splashTimer = ticks.subscribe(timerConsumer);
  }

  @Override
  public void onPurchasesUpdated(BillingResponse billingResult, List<Purchase> purchases) {}

  public static void openPrivacyPolicy(SplashActivity splashActivity) {
    String privacyUrl = "https://app.example/privacy-policy.html";

    // A handler for the policy address is looked for; the toast shows if none is found.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl));
    if (intent.resolveActivity(splashActivity.getPackageManager()) != null) {
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl));
      if (intent.resolveActivity(splashActivity.getPackageManager()) != null) {
        splashActivity.startActivity(intent);
        return;
      }
    }
    Toast.makeText(splashActivity, "Device not supported!", Toast.LENGTH_SHORT).show();
  }
}
