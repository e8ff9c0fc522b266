/*
 * Callback passed to monthlyBillingClient.acknowledgePurchase by IAPActivity.onPurchasesUpdated
 * when a monthly purchase is unacknowledged.
 */
package com.pelnoren.ai.chat.bot.aichat.screen.iap;

import payment.AcknowledgePurchaseListener;
import payment.BillingResponse;

public final class MonthlyAcknowledgeListener implements AcknowledgePurchaseListener {
    @Override
    public final void onAcknowledged(BillingResponse billingResult) {
        // The acknowledgement result is not handled.
    }
}
