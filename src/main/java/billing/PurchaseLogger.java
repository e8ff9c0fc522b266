/*
 * Keeps one purchase and, when a billing result reports success code 0, logs that purchase's token
 * at info level; any other code logs nothing.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

public final class PurchaseLogger implements v2.h_2 {
    public final Purchase purchase;

    public PurchaseLogger(Purchase purchase) {
        this.purchase = purchase;
    }

    public final void logPurchaseToken(payment.BillingResponse billingResult) {
        if (billingResult.responseCode == 0) {
            Log.i("SUBSCRIPTION_DEMO", "purchase.getPurchaseToken(): " + purchase.b());
        }
    }
}
