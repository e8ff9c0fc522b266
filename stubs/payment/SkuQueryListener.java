package payment;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/** Stand-in for Play Billing's SkuDetailsResponseListener. */
public interface SkuQueryListener {
    /**
     * Takes ArrayList, not List.
     */
    void onSkuDetailsResponse(BillingResponse billingResult, ArrayList<SkuDetails> skuDetails);
}
