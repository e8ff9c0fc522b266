/*
 * Starts a one-time purchase on the activity's lifetime billing client from a SKU details
 * response. It builds flow params holding only the first SKU returned; failed or empty responses
 * are ignored.
 */
package billing;

import com.android.billingclient.api.SkuDetails;
import com.pelnoren.ai.chat.bot.aichat.screen.iap.IAPActivity;

import java.util.ArrayList;

public final class SkuDetailsResponseHandler implements payment.SkuQueryListener {
    public final IAPActivity activity;

    public SkuDetailsResponseHandler(IAPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSkuDetailsResponse(payment.BillingResponse billingResult, ArrayList skuDetailsList) {
        if (billingResult.responseCode == 0) {
            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                payment.PurchaseFlowParams.Builder builder = new payment.PurchaseFlowParams.Builder();
                ArrayList arrayList = new ArrayList();
                // Any further SKUs are ignored, and the cast to SkuDetails throws if the list
                // holds another type.
                Object obj = skuDetailsList.get(0);
                arrayList.add((SkuDetails) obj);
                builder.skuDetailsList = arrayList;
                payment.PurchaseFlowParams build = builder.build();
                IAPActivity iAPActivity = this.activity;
                // The activity serves both as the owner of the billing client and as the Activity
                // that hosts the purchase screen.
                iAPActivity.lifetimeBillingClient.launchBillingFlow(iAPActivity, build);
            }
        }
    }
}
