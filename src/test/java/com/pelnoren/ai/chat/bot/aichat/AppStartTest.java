/*
 * Robolectric tests for start-up and ads. They cover the stored language applied by
 * Application.onCreate and the app-open ad that covers a screen returning to the foreground. They
 * also cover native ad shimmer and display, an OpenAdmob load-then-show cycle, and native ad
 * failure reporting. Each test drives the main looper with idle() or ShadowLooper so that posted
 * loads and timers finish before it asserts.
 */
package com.pelnoren.ai.chat.bot.aichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.startup.InitializationProvider;

import app.ads.GalleryTask;
import app.listeners.NoOpAdListener;
import app.settings.ConfigPrefs;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelnoren.ai.chat.bot.aichat.admob.AdmobBase;
import com.pelnoren.ai.chat.bot.aichat.admob.NativeAdFailureListener;
import com.pelnoren.ai.chat.bot.aichat.admob.NativeAdListener;
import com.pelnoren.ai.chat.bot.aichat.admob.NativeAdmob;
import com.pelnoren.ai.chat.bot.aichat.admob.OpenAdmob;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.onboard.OnboardActivity;
import com.TTT.ai.chatbot.chatgpt.chatai.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class AppStartTest extends AppTestBase {

    @Test
    public void startAppliesTheStoredLanguageAndPreloadsAnAppOpenAd() {
        // adManager is checked right after start, and ad only after idle(), once the asynchronous
        // preload has completed.
        assertNotNull("a free install sets up ads", app().adManager);
        idle();
        assertNotNull("the app-open ad is preloaded", app().adManager.ad);

        // The code is stored under the key LanguageAdapter writes, then onCreate runs again to
        // apply it. Both the default locale and the resources' configuration must follow it.
        ConfigPrefs.setConfigString("KEY_language_app", "de");
        app().onCreate();
        assertEquals(Locale.GERMAN.getLanguage(), Locale.getDefault().getLanguage());
        assertEquals("de", app().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void appOpenAdCoversAScreenReturningToTheForegroundButNotTheSplash() {
        // Runs the androidx.startup initializers before any activity exists.
        Robolectric.setupContentProvider(InitializationProvider.class);
        idle();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertFalse("nothing is shown over the splash", app().adManager.isShowing);
        // Pausing and stopping the splash, then advancing a second, puts the app in the
        // background. The next started activity then counts as a return to the foreground.
        splash.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cover must hang from the activity's root view and be opaque white, 0xFFFFFFFF.
        View cover = app().adManager.placeholderView;
        assertTrue(app().adManager.isShowing);
        assertSame(main.findViewById(android.R.id.content).getRootView(), cover.getParent());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) cover.getBackground()).getColor());
        // The shown ad is kept so the test can prove that dismissal loads a new ad instead of
        // reusing it.
        Object shownAd = app().adManager.ad;

        // Advancing the main looper by AppOpenAd.SHOWN_MILLIS lets the shown ad run its full time
        // and be dismissed.
        ShadowLooper.idleMainLooper(AppOpenAd.SHOWN_MILLIS, TimeUnit.MILLISECONDS);
        assertNull("the cover goes once the ad is dismissed", cover.getParent());
        assertFalse(app().adManager.isShowing);
        assertNotNull("a new ad is loaded", app().adManager.ad);
        assertNotSame(shownAd, app().adManager.ad);
    }

    @Test
    public void nativeAdShowsShimmerThenTheAd() {
        // Only create() runs, so the first checks see the ad view just after inflation, before
        // idle() lets the load finish.
        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class).create().get();
        ViewGroup container = onboard.findViewById(R.id.nativeAdmob);
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        ShimmerFrameLayout shimmer = adView.findViewById(R.id.layoutNative);
        assertTrue(shimmer.isShimmerStarted());
        assertNull(adView.nativeAd);

        idle();
        assertFalse("the loaded ad replaces the shimmer", shimmer.isShimmerVisible());
        assertNotNull(adView.nativeAd);

        // A second NativeAdmob in the same container gets an ad whose getMediaContent returns
        // null, set before showAd.
        NativeAdmob noMedia = new NativeAdmob(onboard, "unit", container);
        noMedia.loadAd(onboard, new NoOpAdListener());
        noMedia.nativeAd = new NativeAd() {
            @Override public k5.y2_2 getMediaContent() { return null; }
        };
        boolean[] shown = {false};
        noMedia.showAd(new AdmobBase.AdmobShowCallback() {
            @Override public void onShowSuccess() { shown[0] = true; }
            @Override public void onShowFailed() { }
        });
        assertTrue("an ad without media content shows too", shown[0]);
    }

    @Test
    public void openAdIsLoadedOnStartAndShownOnTheNextStart() {
        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        // An empty anonymous subclass instantiates OpenAdmob, and the test calls its lifecycle
        // hooks directly.
        OpenAdmob openAd = new OpenAdmob() { };
        openAd.onActivityStarted(onboard);
        // The first onStart, with no ad yet, must load one; after idle() the ad is present and
        // isLoading is cleared.
        openAd.onStart(onboard);
        idle();
        assertNotNull(openAd.appOpenAd);
        assertFalse(openAd.isLoading);

        // The second onStart finds the loaded ad and shows it, which sets the static
        // AdmobBase.isShowingAd.
        openAd.onStart(onboard);
        assertTrue("the fresh ad is shown", AdmobBase.isShowingAd);
        ShadowLooper.idleMainLooper(AppOpenAd.SHOWN_MILLIS, TimeUnit.MILLISECONDS);
        assertFalse(AdmobBase.isShowingAd);
        assertNotNull("a new ad is loaded", openAd.appOpenAd);
    }

    @Test
    public void nativeAdFailureIsReportedOnceAndNothingAfterTheTimeout() {
        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        int[] reports = {0};
        AdmobBase.AdmobLoadCallback callback = new AdmobBase.AdmobLoadCallback() {
            @Override public void onLoadSuccess() { reports[0]++; }
            @Override public void onLoadFailed() { reports[0]++; }
        };
        ViewGroup container = onboard.findViewById(R.id.nativeAdmob);
        NativeAdmob ad = new NativeAdmob(onboard, "unit", container);
        ad.loadAd(onboard, callback);
        // The failure listener is fired by hand, as on a failed load. The shared counter then
        // checks that exactly one callback ran.
        new NativeAdFailureListener(ad, callback).onAdFailedToLoad(new LoadAdError(3, "no fill"));
        assertEquals(1, reports[0]);

        NativeAdmob late = new NativeAdmob(onboard, "unit", container);
        late.loadAd(onboard, callback);
        // Running GalleryTask(0, late) directly marks late as timed out before any ad arrives.
        new GalleryTask(0, late).run();
        assertTrue(late.isTimedOut);
        assertEquals(0, container.getChildCount());
        // A failure and a load that both come after the timeout must be ignored: the counter stays
        // at 1 and no ad is kept.
        new NativeAdFailureListener(late, callback).onAdFailedToLoad(new LoadAdError(3, "no fill"));
        new NativeAdListener(late, onboard, callback).onNativeAdLoaded(new r6.yu());
        assertEquals(1, reports[0]);
        assertNull(late.nativeAd);
    }
}
