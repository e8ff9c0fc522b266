package app.listeners;

import app.settings.PrefsManager;

import com.android.billingclient.api.Purchase;
import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

import java.util.List;

public final class SplashSubscriptionListener implements v2.d_2 {

    public final SplashActivity activity;

    public SplashSubscriptionListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a(v2.f_2 result) {
        // Once setup finishes, subscriptions are queried to refresh the monthly flag.
        activity.billingClientTwo.i0("subs", new v2.k_2() {
            @Override
            public final void a(List purchases) {

                // A non-empty list can only set the flag to true, even without a monthly purchase;
                // only a null or empty list sets it false.
                if (purchases != null && purchases.size() > 0) {
                    for (int i = 0; i < purchases.size(); i++) {
                        // Only the first product id of each purchase is compared.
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
