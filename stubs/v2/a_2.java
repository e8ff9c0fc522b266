package v2;

/** Stand-in for Play Billing's AcknowledgePurchaseParams. */
public final class a_2 {
    public final String purchaseToken;

    public a_2(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    /** Builder; a is the purchase token. */
    public static final class a_3 {
        public String a;

        public a_2 a() {
            return new a_2(a);
        }
    }
}
