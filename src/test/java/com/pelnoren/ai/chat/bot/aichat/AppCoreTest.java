package com.pelnoren.ai.chat.bot.aichat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.settings.ConfigPrefs;

import billing.AppSingleton;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import storage.Prefs;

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

    @Test
    public void configPreferencesAreOneStoreUnderTwoNames() {
        Prefs.putBoolean("play_voice_audio", false);
        assertFalse(ConfigPrefs.getConfigBoolean("play_voice_audio", true));

        ConfigPrefs.setConfigBoolean("has_show_scanner", true);
        assertTrue(Prefs.getBoolean("has_show_scanner", false));
    }
}
