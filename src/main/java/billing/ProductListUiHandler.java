/*
 * Takes a product-details response and, only when it succeeds with a non-empty list, runs a
 * PriceUpdateTask in mode 1 with that list on the activity's UI thread.
 */
package billing;

import com.pelnoren.ai.chat.bot.aichat.screen.iap.IAPActivity;

import java.util.ArrayList;

import app.listeners.PriceUpdateTask;

public final class ProductListUiHandler implements payment.SkuQueryListener {
    public final IAPActivity activity;

    public ProductListUiHandler(IAPActivity iAPActivity) {
        this.activity = iAPActivity;
    }

    @Override
    public final void onSkuDetailsResponse(payment.BillingResponse billingResult, ArrayList list) {
        // Failed or empty responses do nothing, so prices already on screen are left unchanged.
        if (billingResult.responseCode == 0) {
            if (list != null && list.size() > 0) {
                activity.runOnUiThread(new PriceUpdateTask(this, 1, list));
            }
        }
    }
}
