/*
 * Follows SplashActivity through its branches: the three intro pages, the interstitial shown after
 * a loading wait, the language page, the splash purchase page, and the hand-off to onboarding or
 * the main screen. Tests move time forward with waitSeconds on the main looper and with advance
 * for the app's timers, so steps fire in a fixed order. The branch is chosen by stored ConfigPrefs
 * flags and by the network country. Stored choices outlive an activity within one test, which is
 * how a second startSplash can check that a picked language was kept.
 */
package com.pelnoren.ai.chat.bot.aichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.ConfigPrefs;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.onboard.OnboardActivity;

import it.xabaras.android.viewpagerindicator.widget.ViewPagerIndicator2;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class SplashFlowTest extends AppTestBase {

    /**
     * Builds and fully sets up a new splash activity; a second call in the same test sees whatever
     * the first one stored.
     */
    static SplashActivity startSplash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    static void waitSeconds(long seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /** First start: the three intro pages, the interstitial after the loading dialog, the language page. */
    static SplashActivity throughIntroAndAd() {
        SplashActivity splash = startSplash();
        assertEquals(View.VISIBLE, splash.firstSplash.getVisibility());
        // Each continue click swaps in the next intro page. After the third, the language page
        // stays GONE until the ad has run.
        splash.continueLayout.performClick();
        assertEquals(View.VISIBLE, splash.secondSplash.getVisibility());
        splash.continueLayout2.performClick();
        assertEquals(View.VISIBLE, splash.thirdSplash.getVisibility());
        splash.continueLayout3.performClick();
        assertEquals(View.GONE, splash.layoutLanguage.getVisibility());
        // Two seconds later the interstitial field is null, which these tests take to mean the ad
        // is on screen; the language page is still waiting.
        waitSeconds(2);
        assertNull("the interstitial is showing", splash.interstitialAd);
        assertEquals(View.GONE, splash.layoutLanguage.getVisibility());
        // Waits out InterstitialAd.SHOWN_MILLIS in whole seconds; integer division drops any part
        // second, so a value of 2500 would wait 2 seconds.
        waitSeconds(InterstitialAd.SHOWN_MILLIS / 1000);
        assertEquals(View.VISIBLE, splash.layoutLanguage.getVisibility());
        return splash;
    }

    static View languageRow(SplashActivity splash, int position) {
        RecyclerView list = splash.languageList;
        // Measuring and laying out the list makes its rows bind; an unbound position has no view
        // holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void firstStartShowsIntroPagesThenTheAdThenTheLanguagePage() {
        SplashActivity splash = throughIntroAndAd();
        // One 1000 ms step reaches the language timer's first tick, which loads the native ad and
        // disposes the timer.
        advance(1000);
        assertTrue("the native ad shows at the first tick", splash.nativeAdmob.adView.nativeAd != null);
        assertTrue("and the page stops asking for it", splash.languageTimer.isDisposed());
    }

    @Test
    public void pickedLanguageIsStoredAppliedAndKeptOnTheNextStart() {
        SplashActivity splash = throughIntroAndAd();
        // Five languages are listed, with row 0 checked at first and row 1 labeled Germany.
        assertEquals(5, splash.languageList.getAdapter().getItemCount());
        assertTrue(((RadioButton) languageRow(splash, 0).findViewById(R.id.rbLanguage)).isChecked());
        assertEquals("Germany", ((TextView) languageRow(splash, 1).findViewById(R.id.tvLanguage)).getText().toString());

        // Picking row 1 and pressing Done stores the code de, switches the default locale to
        // German and shows the purchase page.
        languageRow(splash, 1).performClick();
        splash.doneLanguage.performClick();
        assertEquals("de", ConfigPrefs.getConfigString("KEY_language_app", "en"));
        assertEquals(Locale.GERMAN.getLanguage(), Locale.getDefault().getLanguage());
        assertEquals(View.VISIBLE, splash.splashIap.getVisibility());
        assertTrue(splash.txtTerms.getText().toString().contains("Privacy"));
        Intent policy = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy-policy.html"));
        PurchaseScreensTest.canOpen(policy);
        Spanned terms = (Spanned) splash.txtTerms.getText();
        // The second clickable span in the terms text is the privacy policy link, which starts a
        // view intent for the policy page.
        terms.getSpans(0, terms.length(), ClickableSpan.class)[1].onClick(splash.txtTerms);
        assertEquals(policy.getData(), shadowOf(splash).getNextStartedActivity().getData());
        splash.onBackPressed();
        splash.doneLanguage.performClick();

        // A new splash reads the stored code, so row 1 comes up already checked.
        SplashActivity next = startSplash();
        assertEquals("de", ConfigPrefs.getConfigString("KEY_language_app", "en"));
        assertTrue(((RadioButton) languageRow(next, 1).findViewById(R.id.rbLanguage)).isChecked());
    }

    @Test
    public void purchasePageSubscribesUnpaidAndItsCloseLeavesTheSplash() {
        payment.BillingClientWrapper.addProduct("key_monthly_splash", "subs", "$4.99");
        SplashActivity splash = throughIntroAndAd();
        splash.doneLanguage.performClick();
        idle();
        // The monthly splash price is shown with /monthly appended.
        assertEquals("$4.99/monthly", splash.txtPrice.getText().toString());
        splash.btnMonthly.performClick();
        idle();
        assertEquals(1, payment.BillingClientWrapper.launchedFlows.size());

        // Cancel on the purchase page starts onboarding and finishes the splash, because the
        // onboard flag has not been set to false yet.
        splash.imgCancel.performClick();
        assertEquals(OnboardActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // With onboarding turned off, startMain goes straight to MainActivity.
        ConfigPrefs.setConfigBoolean("KEY_show_onboard", false);
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        later.startMain();
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onboardingPagesThroughToMainOnce() {
        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        ViewPagerIndicator2 dots = onboard.findViewById(R.id.dots_indicator);
        assertEquals(3, dots.getChildCount());
        // On pages 1 and 2, each next click moves currentPage on by one and moves the selected dot
        // with it, leaving the previous dot unselected.
        for (int page = 1; page < 3; page++) {
            onboard.nextButton.performClick();
            assertEquals(page, onboard.currentPage);
            assertTrue(dots.getChildAt(page).isSelected());
            assertFalse(dots.getChildAt(page - 1).isSelected());
        }
        // A next click on the last page starts MainActivity, finishes, and stores false for the
        // show-onboard flag, so onboarding does not come back.
        onboard.nextButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(onboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboard.isFinishing());
        assertFalse(ConfigPrefs.getConfigBoolean("KEY_show_onboard", true));
    }

    @Test
    public void returningFreeUserWaitsForTheAdThenGoesToMain() {
        // A first start, then the flags that mark the language page and onboarding as done, so the
        // next start takes the returning-user path.
        startSplash();
        ConfigPrefs.setConfigBoolean("KEY_show_language_splash", false);
        ConfigPrefs.setConfigBoolean("KEY_show_onboard", false);

        SplashActivity splash = startSplash();
        assertEquals(View.GONE, splash.firstSplash.getVisibility());
        advance(500);
        // Half a second in, the progress bar reads 5; the remaining half second plus two more
        // seconds bring up the interstitial.
        assertEquals(5, splash.progressNext.getProgress());
        advance(500);
        waitSeconds(2);
        assertNull("the interstitial is showing", splash.interstitialAd);
        // While the interstitial shows, the splash stays open; MainActivity starts only after the
        // ad has run its time.
        assertFalse(splash.isFinishing());
        waitSeconds(InterstitialAd.SHOWN_MILLIS / 1000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void networkInThePhilippinesSkipsAdsAndIntro() {
        // With network country ISO ph, the splash opens straight on the language page, skips the
        // intro pages and creates neither ad object.
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("ph");
        SplashActivity splash = startSplash();
        assertEquals(View.VISIBLE, splash.layoutLanguage.getVisibility());
        assertEquals(View.GONE, splash.firstSplash.getVisibility());
        assertNull(splash.interstitialAd);
        assertNull(splash.nativeAdmob);
    }
}
