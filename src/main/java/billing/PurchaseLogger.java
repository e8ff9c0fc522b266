package billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

public final class PurchaseLogger implements v2.h_2 {
    public final Purchase purchase;

    public PurchaseLogger(Purchase purchase) {
        this.purchase = purchase;
    }

    public final void a(v2.f_2 billingResult) {
        if (billingResult.a == 0) {
            Log.i("SUBSCRIPTION_DEMO", "purchase.getPurchaseToken(): " + purchase.b());
        }
    }
}
