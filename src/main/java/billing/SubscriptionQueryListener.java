package billing;

import android.util.Log;

import app.ads.GalleryTask;

import com.android.billingclient.api.Purchase;
import com.pelnoren.ai.chat.bot.aichat.screen.iap.IAPActivity;

import java.util.List;

import app.settings.PrefsManager;

import v2.k_2;

public final class SubscriptionQueryListener implements v2.d_2 {
    public final IAPActivity activity;
    public final String productKey;

    public SubscriptionQueryListener(IAPActivity iAPActivity) {
        this.activity = iAPActivity;
        this.productKey = "key_monthly_subscription";
    }


    @Override
    public final void a(v2.f_2 billingResult) {
        IAPActivity iAPActivity = this.activity;
        iAPActivity.lifetimeBillingClient.i0("inapp", new k_2() {
            @Override
            public final void a(List list) {
                if (list != null && list.size() > 0) {
                    for (int num = 0; num < list.size(); num++) {
                        Object purchase = list.get(num);
                        String productId = (String) ((Purchase) purchase).c().get(0);
                        if (productId.equals("key_premium_lifetime")) {
                            PrefsManager.getInstance(SubscriptionQueryListener.this.activity).setBoolean("PRE_BUY_LIFE_TIME", true);
                            SubscriptionQueryListener.this.activity.runOnUiThread(new GalleryTask(2, SubscriptionQueryListener.this));

                        }
                    }
                } else {
                    PrefsManager prefsManager = PrefsManager.getInstance(SubscriptionQueryListener.this.activity);
                    prefsManager.setBoolean("PRE_BUY_LIFE_TIME", false);

                }
            }
        });
        IAPActivity owner = this.activity;
        String key = this.productKey;
        IAPActivity.queryProductDetails(owner, key);
    }

    @Override
    public final void b() {
        Log.i("TAG", "onBillingServiceDisconnected: ");
    }
}
