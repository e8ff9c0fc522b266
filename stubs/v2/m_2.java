package v2;

import java.util.List;

/** Stand-in for Play Billing's QueryProductDetailsParams. */
public final class m_2 {
    public final List<b_2> products;

    public m_2(a_2 builder) {
        this.products = builder.products;
    }

    /** Builder; a sets the product list. */
    public static final class a_2 {
        public List<b_2> products;

        public a_2 a(List products) {
            this.products = products;
            return this;
        }
    }

    /** Product: an id and a type. */
    public static final class b_2 {
        public final String id;
        public final String type;

        public b_2(a_2 builder) {
            this.id = builder.a;
            this.type = builder.b;
        }

        /** Builder; a the id, b the type. */
        public static final class a_2 {
            public String a;
            public String b;

            public b_2 a() {
                // The stub builds with no checks, unlike Play Billing, whose Product.Builder.build
                // throws when the id or type is missing.
                return new b_2(this);
            }
        }
    }
}
