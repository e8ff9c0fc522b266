package payment;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Stand-in for Play Billing's PurchasesUpdatedListener. */
public interface PurchaseUpdateListener {
    void onPurchasesUpdated(BillingResponse billingResult, List<Purchase> purchases);
}
