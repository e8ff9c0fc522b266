package payment;

/** Stand-in for Play Billing's AcknowledgePurchaseResponseListener. */
public interface AcknowledgePurchaseListener {
    void onAcknowledged(v2.f_2 billingResult);
}
