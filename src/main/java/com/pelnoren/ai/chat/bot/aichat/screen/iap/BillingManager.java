/*
 * Wraps the billing client and turns purchase updates into the static isSubscribed flag. The
 * constructor builds a purchase-update callback, creates a BillingClientWrapper around it, and
 * starts the connection with a BillingSetupListener that holds this manager. Each purchase in an
 * update is signature-checked, then passed to h0 with a PurchaseLogger (or its result logged
 * directly when the client is not ready). If the purchase's state is 1 and it is not yet
 * acknowledged, an acknowledge request is sent through acknowledgeListener. The isSubscribed flag
 * is shared with BillingSetupListener, which also writes it.
 */
package com.pelnoren.ai.chat.bot.aichat.screen.iap;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;

import acknowledge.AcknowledgeListener;
import billing.PurchaseLogger;
import security.PurchaseVerifier;
import payment.PurchaseUpdateListener;
import payment.AcknowledgeParams;
import v2.b0_2;
import payment.BillingClientWrapper;
import v2.g_2;
import v2.j0_2;
import v2.k0_2;

public final class BillingManager extends ContextWrapper {
    public BillingClientWrapper billingClient;
    /**
     * Static, so one value is shared by every instance and by BillingSetupListener; this class
     * only ever sets it to true and never clears it.
     */
    public static boolean isSubscribed;
    /**
     * Not assigned in this class; BillingSetupListener reads it for each product detail and drops
     * the price while it is still null.
     */
    public PriceCallback callback;


    public AcknowledgeListener acknowledgeListener;
    public FirebaseAnalytics analytics;

    public BillingManager(Context context) {
        super(context);
        // Only response code 0 with a non-null list walks the purchases; every other outcome just
        // logs.
        PurchaseUpdateListener purchasesUpdatedListener = (billingResult, purchaseList) -> {
            int responseCode = billingResult.responseCode;
            if (responseCode == 0 && purchaseList != null) {
                for (Purchase purchase : purchaseList) {
                    String purchaseToken = purchase.b();
                    // A missing token throws out of the callback, so any purchases after it in the
                    // same list are not processed.
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    String originalJson = purchase.a;
                    String signature = purchase.b;
                    // Starts false so that an IOException during verification is handled like a
                    // bad signature: the purchase is logged and skipped by the continue below.
                    boolean isValid = false;
                    try {
                        isValid = PurchaseVerifier.verifyPurchase(originalJson, signature);
                    } catch (IOException e) {
                        // left as invalid
                    }
                    if (!isValid) {
                        Log.e("SUBSCRIPTION_DEMO", "Error : invalid Purchase");
                        continue;
                    }

                    // The same token-carrying params object is handed to both j0_2 and k0_2 in the
                    // h0 call below.
                    g_2 consumeParams = new g_2();
                    consumeParams.a = purchaseToken;
                    PurchaseLogger purchaseLogger =
                            new PurchaseLogger(purchase);

                    // Consume the purchase before checking its state
                    if (!billingClient.isReady()) {
                        // When isReady() is false, b0_2.k is logged instead and h0 is never called.
                        billingResult = b0_2.k;
                        purchaseLogger.logPurchaseToken(billingResult);
                    } else if (billingClient.h0(new j0_2(billingClient, consumeParams, purchaseLogger, 0), 30000L, new k0_2(purchaseLogger, 0, consumeParams), billingClient.e0()) == null) {
                        billingResult = billingClient.g0();
                        purchaseLogger.logPurchaseToken(billingResult);
                    }
                    if (purchase.a() == 1) {
                        // The default of true means a purchase whose data lacks the "acknowledged"
                        // key is treated as already acknowledged and is not sent again.
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            AcknowledgeParams.Builder acknowledgePurchaseParams = new AcknowledgeParams.Builder();
                            acknowledgePurchaseParams.purchaseToken = purchase.b();
                            AcknowledgeParams acknowledgePurchaseParams1 =
                                    acknowledgePurchaseParams.build();
                            billingClient.acknowledgePurchase(acknowledgePurchaseParams1, acknowledgeListener);
                            // Set as soon as the request is issued, whatever result later reaches
                            // acknowledgeListener.
                            isSubscribed = true;
                        } else {
                            Log.i("SUBSCRIPTION_DEMO", "Already Subscribed");
                        }
                    } else if (purchase.a() == 2) {
                        Log.i("SUBSCRIPTION_DEMO", "Subscription Pending");
                    } else if (purchase.a() == 0) {
                        Log.i("SUBSCRIPTION_DEMO", "Unspecified State");
                    }
                    // Logged once for every verified purchase, whatever its state, so it can show
                    // a value set by an earlier purchase or by BillingSetupListener.
                    Log.i("SUBSCRIPTION_DEMO", "isSubscribed: " + isSubscribed);
                }
            } else if (responseCode == 7) {
                // Codes 7 and -2 are logged as bare numbers; any other failure logs the result's b
                // field instead.
                Log.e("SUBSCRIPTION_DEMO", String.valueOf(7));
            } else if (responseCode == -2) {
                Log.e("SUBSCRIPTION_DEMO", String.valueOf(-2));
            } else {
                Log.e("SUBSCRIPTION_DEMO", "Error " + billingResult.b);
            }
        };
        acknowledgeListener = new AcknowledgeListener(this);
        analytics = FirebaseAnalytics.getInstance(this);

        if(context == null)
            throw new IllegalArgumentException("Please provide a valid Context.");
        // billingClient must be assigned before startConnection, because BillingSetupListener
        // reaches it through the owner when setup finishes.
        billingClient = new BillingClientWrapper(true, context, purchasesUpdatedListener);
        billingClient.startConnection(new BillingSetupListener(this));
    }

    /**
     * onPriceLoaded gets one call per product detail returned by the query in
     * BillingSetupListener.
     */
    public interface PriceCallback {
        void onPriceLoaded(String price);
        void onReady();
    }
}
