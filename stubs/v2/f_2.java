package v2;

/** Stand-in for Play Billing's BillingResult: a is the response code, b the debug message. */
public final class f_2 {
    public final int a;
    public final String b;

    public f_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
