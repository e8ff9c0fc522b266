package payment;

import java.util.List;

/** Stand-in for Play Billing's SkuDetailsParams. */
public final class QueryProductParams {
    public final List<String> skuList;
    public final String skuType;

    public QueryProductParams(Builder builder) {
        this.skuList = builder.skuList;
        this.skuType = builder.skuType;
    }

    public static final class Builder {
        public List<String> skuList;
        public String skuType;

        public QueryProductParams build() {
            // A null type or list passes here, whereas Play Billing's build throws.
            return new QueryProductParams(this);
        }
    }
}
