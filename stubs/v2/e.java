package v2;

import java.util.ArrayList;

/** Stand-in for Play Billing's BillingFlowParams, by product details or by SKU details. */
public final class e {
    public final ArrayList productDetailsParams;
    public final ArrayList skuDetails;

    public e(a_2 builder) {
        this.productDetailsParams = builder.a;
        this.skuDetails = builder.b;
    }

    /** Builder; a the product details params, b the SKU details. */
    public static final class a_2 {
        public ArrayList a;
        public ArrayList b;

        public e a() {
            return new e(this);
        }
    }

    /** ProductDetailsParams. */
    public static final class b_2 {
        public final i_2 productDetails;
        public final String offerToken;

        public b_2(a_2 builder) {
            this.productDetails = builder.a;
            this.offerToken = builder.b;
        }

        /** Builder; a the product details, b the offer token. */
        public static final class a_2 {
            public i_2 a;
            public String b;
        }
    }
}
