/*
 * Once the billing client finishes setup, it queries in-app purchases and records in preferences
 * whether the lifetime premium product is owned. A null or empty purchase list sets
 * PRE_BUY_LIFE_TIME to false. A non-empty list sets it to true only when a purchase's first
 * product id matches.
 */
package app.listeners;

import app.settings.PrefsManager;

import payment.BillingResponse;
import billingapi.BillingStateListener;
import billingapi.PurchasesListener;

import com.android.billingclient.api.Purchase;
import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

import java.util.List;

public final class SplashBillingListener implements BillingStateListener {

    public final SplashActivity activity;

    public SplashBillingListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDisconnected() {
        // Disconnection is only logged; nothing here reconnects.
        android.util.Log.i("TAG", "onBillingServiceDisconnected: ");
    }

    @Override
    public final void onSetupFinished(BillingResponse result) {
        activity.billingClient.queryPurchases("inapp", new PurchasesListener() {
            @Override
            public final void onPurchases(List purchases) {
                if (purchases != null && purchases.size() > 0) {
                    for (int i = 0; i < purchases.size(); i++) {
                        String pid = (String) ((Purchase) purchases.get(i)).c().get(0);
                        if (pid.equals("key_premium_lifetime")) {
                            PrefsManager.getInstance(activity).setBoolean("PRE_BUY_LIFE_TIME", true);
                        }
                    }
                    // Returning here skips the false write, so a list holding only other products
                    // keeps whatever value was stored before.
                    return;
                }
                PrefsManager.getInstance(activity).setBoolean("PRE_BUY_LIFE_TIME", false);
            }
        });
    }
}
