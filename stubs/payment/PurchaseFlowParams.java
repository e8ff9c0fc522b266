package payment;

import java.util.ArrayList;

/** Stand-in for Play Billing's BillingFlowParams, by product details or by SKU details. */
public final class PurchaseFlowParams {
    public final ArrayList skuDetails;

    public PurchaseFlowParams(Builder builder) {
        // Only the SKU details are kept; the product details params in a are dropped and nothing
        // is checked.
        this.skuDetails = builder.skuDetailsList;
    }

    /** Builder; a the product details params. */
    public static final class Builder {
        public ArrayList a;
        public ArrayList skuDetailsList;

        public PurchaseFlowParams build() {
            return new PurchaseFlowParams(this);
        }
    }

    /** ProductDetailsParams. */
    public static final class b_2 {

        public b_2(a_2 builder) {
        }

        /** Builder; a the product details, b the offer token. */
        public static final class a_2 {
            public v2.i_2 a;
            public String b;
        }
    }
}
