package v2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/** Stand-in for Play Billing's SkuDetailsResponseListener. */
public interface o_2 {
    void a(f_2 billingResult, ArrayList<SkuDetails> skuDetails);
}
