package v2;

import payment.BillingResponse;

/** Stand-in for Play Billing's ConsumeResponseListener (the token is not passed on). */
public interface h_2 {
    void logPurchaseToken(BillingResponse billingResult);
}
