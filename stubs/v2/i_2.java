package v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's ProductDetails: h holds the subscription offers, a() the one-time
 * offer of an in-app product.
 */
public final class i_2 {
    public final String type;
    public final List<d_2> h;
    public final a_3 oneTimeOffer;

    public i_2(String productId, String type, List<String> prices) {
        this.type = type;
        if ("subs".equals(type)) {
            ArrayList<b_2> phases = new ArrayList<>();
            for (String price : prices) {
                phases.add(new b_2(price));
            }
            h = new ArrayList<>();
            // The stub builds one offer from the id and the given prices, unlike Play Billing,
            // whose ProductDetails reads its offers, tokens and phases from the server's JSON.
            h.add(new d_2("offer-" + productId, new c_2(phases)));
            oneTimeOffer = null;
        } else {
            h = null;
            oneTimeOffer = new a_3("offer-" + productId, prices.get(0));
        }
    }

    /** getOneTimePurchaseOfferDetails. */
    public a_3 a() {
        return oneTimeOffer;
    }

    /** One-time offer: a its token. */
    public static final class a_3 {
        public final String a;
        public final String price;

        public a_3(String offerToken, String price) {
            this.a = offerToken;
            this.price = price;
        }
    }

    /** PricingPhase: a its formatted price. */
    public static final class b_2 {
        public final String a;

        public b_2(String formattedPrice) {
            this.a = formattedPrice;
        }
    }

    /** PricingPhases: a the list. */
    public static final class c_2 {
        public final List<b_2> a;

        public c_2(List<b_2> phases) {
            this.a = phases;
        }
    }

    /** SubscriptionOfferDetails: a its token, b its pricing phases. */
    public static final class d_2 {
        public final String a;
        public final c_2 b;

        public d_2(String offerToken, c_2 phases) {
            this.a = offerToken;
            this.b = phases;
        }
    }
}
