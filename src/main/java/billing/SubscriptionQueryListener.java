/*
 * Once billing setup finishes, queries one-time purchases on the lifetime client and then asks
 * IAPActivity for details of productKey. When "key_premium_lifetime" is among the owned products,
 * it sets PRE_BUY_LIFE_TIME, which AppSingleton.isEnabled reads, and runs GalleryTask mode 2 on
 * the UI thread. An empty result clears that flag.
 */
package billing;

import android.util.Log;

import app.ads.GalleryTask;

import com.android.billingclient.api.Purchase;
import com.pelnoren.ai.chat.bot.aichat.screen.iap.IAPActivity;

import java.util.List;

import app.settings.PrefsManager;

import billingapi.PurchasesListener;

public final class SubscriptionQueryListener implements billingapi.BillingStateListener {
    public final IAPActivity activity;
    public final String productKey;

    public SubscriptionQueryListener(IAPActivity iAPActivity) {
        this.activity = iAPActivity;
        this.productKey = "key_monthly_subscription";
    }


    @Override
    public final void onSetupFinished(payment.BillingResponse billingResult) {
        IAPActivity iAPActivity = this.activity;
        // The setup result is not checked before querying.
        iAPActivity.lifetimeBillingClient.queryPurchases("inapp", new PurchasesListener() {
            @Override
            public final void onPurchases(List list) {
                if (list != null && list.size() > 0) {
                    for (int num = 0; num < list.size(); num++) {
                        Object purchase = list.get(num);
                        String productId = (String) ((Purchase) purchase).c().get(0);
                        // Only the first product id of each purchase is compared, and one
                        // GalleryTask is queued per match.
                        if (productId.equals("key_premium_lifetime")) {
                            PrefsManager.getInstance(SubscriptionQueryListener.this.activity).setBoolean("PRE_BUY_LIFE_TIME", true);
                            SubscriptionQueryListener.this.activity.runOnUiThread(new GalleryTask(2, SubscriptionQueryListener.this));
                        }
                    }
                } else {
                    // Only a null or empty list clears the flag; a non-empty list with no match
                    // keeps any earlier value.
                    PrefsManager prefsManager = PrefsManager.getInstance(SubscriptionQueryListener.this.activity);
                    prefsManager.setBoolean("PRE_BUY_LIFE_TIME", false);

                }
            }
        });
        // The details request is issued right after the purchase query, without waiting for the
        // purchase callback.
        IAPActivity owner = this.activity;
        String key = this.productKey;
        IAPActivity.queryProductDetails(owner, key);
    }

    @Override
    public final void onDisconnected() {
        // Unlike IapPurchaseListener, a disconnect here only writes a log and never reconnects.
        Log.i("TAG", "onBillingServiceDisconnected: ");
    }
}
