package payment;

/** Stand-in for Play Billing's AcknowledgePurchaseParams. */
public final class AcknowledgeParams {
    public final String purchaseToken;

    public AcknowledgeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static final class Builder {
        public String purchaseToken;

        public AcknowledgeParams build() {
            // A null token passes here, whereas Play Billing's build throws.
            return new AcknowledgeParams(purchaseToken);
        }
    }
}
