/*
 * Reacts to the end of billing setup for one BillingManager. It first requests details for the
 * "key_monthly_splash" subscription, whatever the setup result, and passes one price per returned
 * detail to the owner's callback. Only when setup returns code 0 does it also query existing
 * "subs" purchases. From those it refreshes BillingManager.isSubscribed and the stored
 * "KEY_BUY_FREE_TRIAL_AI" preference. A disconnect is ignored.
 */
package com.pelnoren.ai.chat.bot.aichat.screen.iap;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.settings.PrefsManager;
import security.PurchaseVerifier;
import payment.BillingResponse;
import payment.BillingClientWrapper;
import billingapi.BillingStateListener;
import v2.i_2;
import v2.j_2;
import billingapi.PurchasesListener;
import v2.m_2;

public final class BillingSetupListener implements BillingStateListener {
    public final BillingManager owner;

    public BillingSetupListener(BillingManager owner) {
        this.owner = owner;
    }

    /**
     * An IOException from the verifier counts as an invalid signature, matching the
     * purchase-update callback in BillingManager.
     */
    private static boolean hasValidSignature(Purchase purchase) {
        try {
            return PurchaseVerifier.verifyPurchase(purchase.a, purchase.b);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final void onSetupFinished(BillingResponse billingResult) {
        // Builds query params holding a single product, id "key_monthly_splash" with type "subs".
        ArrayList productList = new ArrayList();
        m_2.b_2.a_2 productDetail2 = new m_2.b_2.a_2();
        productDetail2.a = "key_monthly_splash";
        productDetail2.b = "subs";
        m_2.b_2 product = productDetail2.a();
        productList.add(product);
        m_2.a_2 queryParams = new m_2.a_2();
        queryParams.a(productList);
        m_2 productDetail = new m_2(queryParams);
        // Issued before the response code is checked, so prices are requested even when setup did
        // not return 0.
        owner.billingClient.b0(productDetail, new j_2() {
            @Override
            public final void a(ArrayList productDetails) {
                for (i_2 productDetail : (ArrayList<i_2>) productDetails) {
                    i_2.b_2 pricingPhase;
                    String price;
                    // The price comes from the first entry of h: with exactly one element in its
                    // list, element 0 is used; with more, element 1 is used (for three elements,
                    // the second); with none, the fixed string "0.9$" is reported.
                    if (((i_2.d_2) productDetail.h.get(0)).b.a.size() == 1) {
                        pricingPhase = (i_2.b_2) ((i_2.d_2) productDetail.h.get(0)).b.a.get(0);
                        price = pricingPhase.a;
                    } else if (((i_2.d_2) productDetail.h.get(0)).b.a.size() > 1) {
                        pricingPhase = (i_2.b_2) ((i_2.d_2) productDetail.h.get(0)).b.a.get(1);
                        price = pricingPhase.a;
                    } else {
                        price = "0.9$";
                    }

                    // The callback is read on each iteration, so one set while results are
                    // arriving still receives the remaining prices.
                    BillingManager.PriceCallback callback = owner.callback;
                    if(callback != null){
                        callback.onPriceLoaded(price);
                    }
                }
            }
        });
        // The purchase query runs only when setup returned 0.
        if (billingResult.responseCode == 0) {
            BillingClientWrapper billingClient = owner.billingClient;
            PurchasesListener purchaseResponse = new PurchasesListener() {
                @Override
                public final void onPurchases(List list) {
                    // A non-empty list can only turn the flag and preference on: if no entry is in
                    // state 1, lists "key_monthly_splash" and passes the signature check (for
                    // example, a single pending purchase), both keep their previous values. Only
                    // an empty list clears them.
                    if (list.size() > 0) {
                        for (Object value : list) {
                            if (((Purchase) value).a() == 1 && ((Purchase) value).c().contains("key_monthly_splash")
                                    && hasValidSignature((Purchase) value)) {
                                BillingManager.isSubscribed = true;
                                // The preference keeps the result across restarts of the process,
                                // unlike the static flag.
                                PrefsManager.getInstance(owner).setBoolean("KEY_BUY_FREE_TRIAL_AI", true);
                            }
                        }
                    } else {
                        BillingManager.isSubscribed = false;
                        PrefsManager.getInstance(owner).setBoolean("KEY_BUY_FREE_TRIAL_AI", false);
                    }
                }
            };
            billingClient.queryPurchases("subs", purchaseResponse);
        }
    }

    /**
     * Nothing reconnects here, so after a disconnect no further setup callback is triggered by
     * this listener.
     */
    @Override
    public final void onDisconnected() {
    }
}
