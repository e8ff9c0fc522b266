/*
 * Starts the in-app purchase flow from the splash screen by connecting the billing client of the
 * activity's BillingManager. The IapPurchaseListener, built from the manager and the activity,
 * receives the connection result, so every later step happens in that listener.
 */
package app.listeners;

import android.view.View;

import billing.IapPurchaseListener;
import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;
import com.pelnoren.ai.chat.bot.aichat.screen.iap.BillingManager;

public final class SplashPurchaseListener implements View.OnClickListener {
    public final SplashActivity activity;
    public SplashPurchaseListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
    @Override
    public final void onClick(View v) {
        SplashActivity splashActivity = this.activity;
        BillingManager manager = splashActivity.iapManager;
        IapPurchaseListener iAppPurchaseListener =
                new IapPurchaseListener(manager, splashActivity);
        // A new listener is created on each click, so repeated clicks each start their own
        // connection attempt.
        manager.billingClient.startConnection(iAppPurchaseListener);
    }
}
