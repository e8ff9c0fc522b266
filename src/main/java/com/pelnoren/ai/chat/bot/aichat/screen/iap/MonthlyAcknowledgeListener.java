package com.pelnoren.ai.chat.bot.aichat.screen.iap;

import payment.AcknowledgePurchaseListener;

public final class MonthlyAcknowledgeListener implements AcknowledgePurchaseListener {
    @Override
    public final void onAcknowledged(v2.f_2 billingResult) {

        // The acknowledgement result is not handled.
    }
}
