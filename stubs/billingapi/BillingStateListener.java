package billingapi;

import payment.BillingResponse;

/** Stand-in for Play Billing's BillingClientStateListener. */
public interface BillingStateListener {
    void onSetupFinished(BillingResponse billingResult);

    void onDisconnected();
}
