package payment;

/** Stand-in for Play Billing's BillingResult: b is the debug message. */
public final class BillingResponse {
    public final int responseCode;
    public final String b;

    public BillingResponse(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.b = debugMessage;
    }
}
