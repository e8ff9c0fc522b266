/*
 * Checks subscriptions the same way the in-app check does: once billingClientTwo is set up, it
 * queries subs purchases and stores PRE_BUY_MONTHLY_PLAN. A null or empty result writes false. A
 * non-empty list writes true only when a purchase's first product id is key_monthly_subscription;
 * otherwise it keeps the old value.
 */
package app.listeners;

import app.settings.PrefsManager;

import payment.BillingResponse;
import billingapi.BillingStateListener;
import billingapi.PurchasesListener;

import com.android.billingclient.api.Purchase;
import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

import java.util.List;

public final class SplashSubscriptionListener implements BillingStateListener {

    public final SplashActivity activity;

    public SplashSubscriptionListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Disconnection is ignored, with nothing logged or retried.
     */
    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onSetupFinished(BillingResponse result) {
        activity.billingClientTwo.queryPurchases("subs", new PurchasesListener() {
            @Override
            public final void onPurchases(List purchases) {
                if (purchases != null && purchases.size() > 0) {
                    for (int i = 0; i < purchases.size(); i++) {
                        String pid = (String) ((Purchase) purchases.get(i)).c().get(0);
                        if (pid.equals("key_monthly_subscription")) {
                            PrefsManager.getInstance(activity).setBoolean("PRE_BUY_MONTHLY_PLAN", true);
                        }
                    }
                    return;
                }
                PrefsManager.getInstance(activity).setBoolean("PRE_BUY_MONTHLY_PLAN", false);
            }
        });
    }
}
