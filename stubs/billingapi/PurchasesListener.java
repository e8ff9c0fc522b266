package billingapi;

import java.util.List;

/** Stand-in for Play Billing's PurchasesResponseListener (the result is not passed on). */
public interface PurchasesListener {
    void onPurchases(List purchases);
}
