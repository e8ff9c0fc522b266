/*
 * Turns an acknowledgement result into a call on the owning BillingManager's callback.
 */
package acknowledge;

import com.pelnoren.ai.chat.bot.aichat.screen.iap.BillingManager;

import payment.AcknowledgePurchaseListener;
import payment.BillingResponse;

/** Once a subscription bought through BillingManager is acknowledged, its screen hears that the purchase is done. */
public final class AcknowledgeListener implements AcknowledgePurchaseListener {
    public final BillingManager owner;

    public AcknowledgeListener(BillingManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAcknowledged(BillingResponse billingResult) {
        // A response code of 0 is the only result passed on. Any other code, or a null callback,
        // is dropped without notice.
        if (billingResult.responseCode == 0 && owner.callback != null) {
            owner.callback.onReady();
        }
    }
}
