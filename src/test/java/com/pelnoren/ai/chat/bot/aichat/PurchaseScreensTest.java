/*
 * Checks the lifetime and monthly purchase screens and the free-trial screen against products and
 * owned purchases that are registered through payment.BillingClientWrapper before each screen
 * opens. openFromMain reaches IAPActivity the way the app does, by tapping the main screen's
 * unlimited-chats banner and building the activity from the intent started for result 2023, so
 * anything the main screen puts on that intent reaches the purchase screen. Tests then tap rows
 * and read prices, ownership marks, started intents, dialogs and the activity result. They also
 * check that launching a purchase flow by itself leaves the stored purchase flags false and
 * AppSingleton off.
 */
package com.pelnoren.ai.chat.bot.aichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import app.settings.PrefsManager;

import billing.AppSingleton;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.iap.IAPActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.iap.IAPActivityFreeTrial;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class PurchaseScreensTest extends AppTestBase {

    /** Opens the purchase screen from the chat screen's banner, for result 2023. */
    static IAPActivity openFromMain() {
        // Robolectric records a started-for-result intent instead of opening a screen, so the
        // purchase activity is built from that recorded intent by hand.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_unlimited_chats).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(2023, started.requestCode);
        IAPActivity iap = Robolectric.buildActivity(IAPActivity.class, started.intent).setup().get();
        idle();
        return iap;
    }

    /**
     * Clicks, then drains the main looper, so dialogs, result codes and finish calls posted by the
     * click are in place before the assertions.
     */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    @Test
    public void pricesShowOnlyForKnownProducts() {
        IAPActivity none = openFromMain();
        // With no products registered, the lifetime price stays hidden and its progress bar keeps
        // showing.
        assertEquals(View.GONE, none.txtPrice.getVisibility());
        assertEquals(View.VISIBLE, none.progressBarLifetime.getVisibility());

        payment.BillingClientWrapper.addProduct("key_premium_lifetime", "inapp", "$29.99");
        payment.BillingClientWrapper.addProduct("key_monthly_subscription", "subs", "$4.99");
        IAPActivity iap = openFromMain();
        // Each price is shown with a leading space before the formatted price string that was
        // registered.
        assertEquals(" $29.99", iap.txtPrice.getText().toString());
        assertEquals(View.GONE, iap.progressBarLifetime.getVisibility());
        assertEquals(" $4.99", iap.txtPriceMonthly.getText().toString());
        assertEquals(View.VISIBLE, iap.txtPriceMonthly.getVisibility());
    }

    @Test
    public void buyingEndsUnpaid() {
        payment.BillingClientWrapper.addProduct("key_premium_lifetime", "inapp", "$29.99");
        payment.BillingClientWrapper.addProduct("key_monthly_subscription", "subs", "$4.99");
        IAPActivity iap = openFromMain();
        tap(iap.findViewById(R.id.layout_buy_now));
        tap(iap.findViewById(R.id.layout_buy_now_monthly));
        // Each buy row launches one purchase flow, so tapping both records two flows, in tap
        // order.
        assertEquals(2, payment.BillingClientWrapper.launchedFlows.size());
        // The lifetime row was tapped first, so the first recorded flow must carry the lifetime
        // product id.
        assertEquals("key_premium_lifetime", ((com.android.billingclient.api.SkuDetails) payment.BillingClientWrapper.launchedFlows.get(0).skuDetails.get(0)).b.optString("productId"));
        // A launched flow completes no purchase: the lifetime flag stays false and AppSingleton
        // stays off.
        assertFalse(PrefsManager.getInstance(iap).prefs.getBoolean("PRE_BUY_LIFE_TIME", false));
        assertFalse(AppSingleton.isEnabled(iap));
    }

    @Test
    public void ownedPurchaseShowsItsMarkAndClosingReturnsOk() throws Exception {
        // Both products are owned before the screen opens, so each row shows its ownership image
        // and the lifetime flag is stored without any tap.
        payment.BillingClientWrapper.makeOwned("key_premium_lifetime", "inapp");
        payment.BillingClientWrapper.makeOwned("key_monthly_subscription", "subs");
        IAPActivity iap = openFromMain();
        assertEquals(View.VISIBLE, iap.imgLifeTime.getVisibility());
        assertEquals(View.VISIBLE, iap.imgMonthlyPlan.getVisibility());
        assertTrue(PrefsManager.getInstance(iap).prefs.getBoolean("PRE_BUY_LIFE_TIME", false));
        // For an owner, cancel closes the screen straight away with RESULT_OK.
        tap(iap.findViewById(R.id.img_cancel));
        assertEquals(Activity.RESULT_OK, shadowOf(iap).getResultCode());
        assertTrue(iap.isFinishing());
    }

    @Test
    public void freeUserLeavingGetsTheQuitDialogWhichBuysMonthly() {
        payment.BillingClientWrapper.addProduct("key_monthly_subscription", "subs", "$4.99");
        IAPActivity iap = openFromMain();
        // For a free user, cancel does not finish; it shows a quit dialog whose upgrade button
        // launches one monthly flow and closes the dialog.
        tap(iap.findViewById(R.id.img_cancel));
        assertFalse(iap.isFinishing());
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit.isShowing());
        tap(quit.findViewById(R.id.layout_upgrade_now));
        assertFalse(quit.isShowing());
        assertEquals(1, payment.BillingClientWrapper.launchedFlows.size());

        // A second cancel brings the quit dialog back, and its close button ends the screen with
        // RESULT_CANCELED.
        tap(iap.findViewById(R.id.img_cancel));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.img_close));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(iap).getResultCode());
    }

    @Test
    public void linksOpenTheirPagesAndHelpAnimates() {
        IAPActivity iap = openFromMain();
        Intent policy = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/ai-chatbot-privacy-policy.html"));
        Intent manage = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
                .setPackage("com.android.vending");
        // Each link intent is registered with a resolving activity before the taps, so the screen
        // finds a handler when it starts it.
        canOpen(policy);
        canOpen(manage);

        tap(iap.findViewById(R.id.txt_policy_bottom));
        // Only the data URIs are compared; the action, flags and package of the started intents
        // are not checked.
        assertEquals(policy.getData(), shadowOf(iap).getNextStartedActivity().getData());
        tap(iap.findViewById(R.id.txt_manage_sub));
        assertEquals(manage.getData(), shadowOf(iap).getNextStartedActivity().getData());
        iap.findViewById(R.id.txt_help).performClick();
        // A click on help starts an animation on txtHelp; the idle that follows lets it run.
        assertNotNull(iap.txtHelp.getAnimation());
        idle();
    }

    /**
     * Registers a single browser activity in the shadow package manager for exactly this intent,
     * so resolving it finds one handler. SplashFlowTest uses it for its own policy link.
     */
    static void canOpen(Intent intent) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(intent, browser);
    }

    @Test
    public void freeTrialShowsItsPriceAndSubscribes() {
        // The splash product is registered with two price strings, Free and $1.99; the trial
        // screen shows the second with /week appended.
        payment.BillingClientWrapper.addProduct("key_monthly_splash", "subs", "Free", "$1.99");
        IAPActivityFreeTrial trial = Robolectric.buildActivity(IAPActivityFreeTrial.class).setup().get();
        idle();
        assertEquals("$1.99/week", trial.priceText.getText().toString());
        tap(trial.monthlySubscriptionButton);
        assertEquals(1, payment.BillingClientWrapper.launchedFlows.size());
        assertFalse(AppSingleton.isEnabled(trial));
    }

    @Test
    public void ownedTrialWithoutAValidSignatureDoesNotOpenTheGate() throws Exception {
        // Owning the splash subscription by itself neither stores the free-trial flag nor turns
        // AppSingleton on.
        payment.BillingClientWrapper.makeOwned("key_monthly_splash", "subs");
        IAPActivityFreeTrial trial = Robolectric.buildActivity(IAPActivityFreeTrial.class).setup().get();
        idle();
        assertFalse(PrefsManager.getInstance(trial).prefs.getBoolean("KEY_BUY_FREE_TRIAL_AI", false));
        assertFalse(AppSingleton.isEnabled(trial));
    }
}
