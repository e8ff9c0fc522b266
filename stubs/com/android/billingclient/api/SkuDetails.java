package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Play Billing's SkuDetails; b is its JSON, whose "price" is getPrice(). */
public final class SkuDetails {
    public final JSONObject b;

    /**
     * Accepts an empty productId, unlike Play Billing.
     */
    public SkuDetails(String json) throws JSONException {
        this.b = new JSONObject(json);
    }
}
