package acknowledge;

import com.pelnoren.ai.chat.bot.aichat.screen.iap.BillingManager;

import payment.AcknowledgePurchaseListener;

/** Once a subscription bought through BillingManager is acknowledged, its screen hears that the purchase is done. */
public final class AcknowledgeListener implements AcknowledgePurchaseListener {
    public final BillingManager owner;

    public AcknowledgeListener(BillingManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAcknowledged(v2.f_2 billingResult) {
        if (billingResult.a == 0 && owner.callback != null) {
            owner.callback.onReady();
        }
    }
}
