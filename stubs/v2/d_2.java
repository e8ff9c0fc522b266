package v2;

/** Stand-in for Play Billing's BillingClientStateListener: a setup finished, b disconnected. */
public interface d_2 {
    void a(f_2 billingResult);

    void b();
}
