package v2;

/** Stand-in for Play Billing's ConsumeResponseListener (the token is not passed on). */
public interface h_2 {
    void a(f_2 billingResult);
}
