package payment;

/** Stand-in for Play Billing's AcknowledgePurchaseResponseListener. */
public interface AcknowledgePurchaseListener {
    void onAcknowledged(BillingResponse billingResult);
}
