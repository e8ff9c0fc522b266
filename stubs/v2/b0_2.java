package v2;

import payment.BillingResponse;

/** Stand-in for Play Billing's BillingResults; k is SERVICE_DISCONNECTED. */
public final class b0_2 {
    public static final BillingResponse k = new BillingResponse(-1, "Service connection is disconnected.");
}
