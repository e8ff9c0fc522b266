/*
 * Checks that AppSingleton's purchase gate is closed on a fresh app and stays closed after a
 * splash start with nothing owned. It opens once BillingClientWrapper reports the lifetime product
 * as owned and a splash runs again. idle() after each splash start lets the splash's asynchronous
 * work finish before the gate is checked.
 */
package com.pelnoren.ai.chat.bot.aichat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import billing.AppSingleton;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppCoreTest extends AppTestBase {

    @Test
    public void purchaseGateOpensOnlyForAnOwnedPurchase() throws Exception {
        assertFalse(AppSingleton.isEnabled(app()));

        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        assertFalse("the billing stand-in owns nothing", AppSingleton.isEnabled(app()));

        payment.BillingClientWrapper.makeOwned("key_premium_lifetime", "inapp");
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        assertTrue(AppSingleton.isEnabled(app()));
    }
}
