/*
 * Once billing setup finishes, queries owned subscriptions and asks IAPActivity for details of the
 * monthly product key. The purchase callback stores PRE_BUY_MONTHLY_PLAN, the flag that
 * AppSingleton.isEnabled reads. For each matching purchase it also queues a UiUpdateTask that
 * shows the monthly-plan image.
 */
package billing;

import com.android.billingclient.api.Purchase;
import com.pelnoren.ai.chat.bot.aichat.screen.iap.IAPActivity;

import java.util.List;

import app.settings.PrefsManager;

import billingapi.PurchasesListener;

public final class MonthlyPlanListener implements billingapi.BillingStateListener {
    public final IAPActivity activity;
    public final String productKey;

    public MonthlyPlanListener(IAPActivity iAPActivity) {
        this.activity = iAPActivity;
        this.productKey = "key_monthly_subscription";
    }

    @Override
    public final void onSetupFinished(payment.BillingResponse billingResult) {

        // The setup result is not checked, so both queries are issued even after a failed setup.
        IAPActivity iAPActivity = this.activity;
        iAPActivity.monthlyBillingClient.queryPurchases("subs", new MonthlyPlanHolder());
        IAPActivity owner = this.activity;
        String key = this.productKey;
        IAPActivity.queryProductDetails(owner, key);
    }

    @Override
    public final void onDisconnected() {
    }

    // Purchases callback; UiUpdateTask reaches the activity through outer.
    public final class MonthlyPlanHolder implements PurchasesListener {
        /**
         * UiUpdateTask casts its target to this holder and reaches the activity through this
         * field.
         */
        public final MonthlyPlanListener outer = MonthlyPlanListener.this;

        @Override
        public final void onPurchases(List list) {
            if (list != null && list.size() > 0) {
                for (Integer num = 0; num < list.size(); num++) {
                    // Only the first product id of each purchase is compared with productKey.
                    if (((String) ((Purchase) list.get(num)).c().get(0)).equals(MonthlyPlanListener.this.productKey)) {
                        PrefsManager.getInstance(MonthlyPlanListener.this.activity).setBoolean("PRE_BUY_MONTHLY_PLAN", true);
                        // One UI task is queued per matching purchase; the view change runs on the
                        // main thread through runOnUiThread.
                        MonthlyPlanListener.this.activity.runOnUiThread(new UiUpdateTask(0,this));
                    }
                }
            } else {
                // A null or empty list clears the flag, while a non-empty list without a match
                // leaves any earlier value as it was.
                PrefsManager prefsManager = PrefsManager.getInstance(activity);
                prefsManager.setBoolean("PRE_BUY_MONTHLY_PLAN",false);
            }
        }
    }
}
