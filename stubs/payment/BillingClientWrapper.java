package payment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import billingapi.BillingStateListener;
import billingapi.PurchasesListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import v2.b0_2;
import v2.i_2;
import v2.j_2;
import v2.m_2;

/**
 * Stand-in for Play Billing's BillingClient (not served). It answers unpaid: connecting succeeds,
 * it knows no product and no owned purchase, and a purchase flow ends with no purchase. Only a
 * test's own call adds a product (addProduct) or makes a purchase owned (makeOwned). Every answer
 * comes on the main looper, as the library's do.
 */
public class BillingClientWrapper {
    /** Product id to its type and prices; a subscription has one price per pricing phase. */
    public static final LinkedHashMap<String, i_2> products = new LinkedHashMap<>();
    /**
     * These lists are shared by every client instance and last between tests until clear(); Play
     * Billing's client holds no such state.
     */
    public static final ArrayList<Purchase> owned = new ArrayList<>();
    /** Every purchase flow launched, in order. */
    public static final ArrayList<PurchaseFlowParams> launchedFlows = new ArrayList<>();

    public final PurchaseUpdateListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public boolean ready;

    /**
     * Pending-purchase support and the context are ignored.
     */
    public BillingClientWrapper(boolean enablePendingPurchases, Context context, PurchaseUpdateListener listener) {
        this.listener = listener;
    }

    public static void addProduct(String productId, String type, String... prices) {
        products.put(productId, new i_2(productId, type, Arrays.asList(prices)));
    }

    public static void makeOwned(String productId, String type) throws JSONException {
        JSONObject json = new JSONObject().put("productId", productId).put("type", type)
                .put("purchaseToken", "token-" + productId).put("purchaseState", 0).put("acknowledged", true);
        owned.add(new Purchase(json.toString(), ""));
    }

    public static void clear() {
        products.clear();
        owned.clear();
        launchedFlows.clear();
    }

    public void startConnection(BillingStateListener stateListener) {
        // Setup always succeeds with code 0, and no disconnect is ever reported.
        handler.post(() -> {
            ready = true;
            stateListener.onSetupFinished(new BillingResponse(0, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** queryProductDetailsAsync: the products a test added. */
    public void b0(m_2 params, j_2 detailsListener) {
        ArrayList<i_2> found = new ArrayList<>();
        for (m_2.b_2 product : params.products) {
            i_2 details = products.get(product.id);
            if (details != null && details.type.equals(product.type)) {
                found.add(details);
            }
        }
        handler.post(() -> detailsListener.a(found));
    }

    /** querySkuDetailsAsync: the products a test added, as SKU details. */
    public void querySkuDetails(QueryProductParams params, SkuQueryListener skuListener) {
        ArrayList<SkuDetails> found = new ArrayList<>();
        try {
            for (String id : params.skuList) {
                i_2 details = products.get(id);
                if (details != null && details.type.equals(params.skuType)) {
                    String price = details.h != null ? details.h.get(0).b.a.get(0).a : details.oneTimeOffer.price;
                    found.add(new SkuDetails(new JSONObject().put("productId", id).put("type", details.type)
                            .put("price", price).toString()));
                }
            }
        } catch (JSONException error) {
            throw new IllegalStateException(error);
        }
        handler.post(() -> skuListener.onSkuDetailsResponse(new BillingResponse(0, ""), found));
    }

    /** The owned purchases of that type. */
    public void queryPurchases(String productType, PurchasesListener purchasesListener) {
        ArrayList<Purchase> found = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (productType.equals(purchase.c.optString("type"))) {
                found.add(purchase);
            }
        }
        handler.post(() -> purchasesListener.onPurchases(found));
    }

    /** The flow ends with the user's cancel, so nothing is bought. */
    public BillingResponse launchBillingFlow(Activity activity, PurchaseFlowParams params) {
        launchedFlows.add(params);
        // launchBillingFlow itself answers 0, while the listener later gets 1 (USER_CANCELED) and
        // a null list; no billing screen is shown.
        handler.post(() -> listener.onPurchasesUpdated(new BillingResponse(1, "User canceled"), null));
        return new BillingResponse(0, "");
    }

    /** Acknowledges an owned purchase by its token; a token it does not own is not acknowledged. */
    public void acknowledgePurchase(AcknowledgeParams params, AcknowledgePurchaseListener acknowledgeListener) {
        // Only the owned list is checked and nothing changes; code 8 is Play Billing's
        // ITEM_NOT_OWNED.
        BillingResponse result = ownedPurchase(params.purchaseToken) != null
                ? new BillingResponse(0, "") : new BillingResponse(8, "Item not owned");
        handler.post(() -> acknowledgeListener.onAcknowledged(result));
    }

    /** Submits a call to the billing worker; the timeout is not watched here. */
    public Future<?> h0(Callable<?> call, long timeoutMillis, Runnable onTimeout, Handler callbackHandler) {
        return worker.submit(call);
    }

    /** The handler that results are reported on. */
    public Handler e0() {
        return handler;
    }

    /** The current connection result. */
    public BillingResponse g0() {
        return ready ? new BillingResponse(0, "") : b0_2.k;
    }

    /** Consumes an owned purchase by its token. */
    public BillingResponse consume(String purchaseToken) {
        // Answers synchronously, whereas Play Billing reports consumption asynchronously to a
        // listener.
        synchronized (owned) {
            Purchase purchase = ownedPurchase(purchaseToken);
            if (purchase != null) {
                owned.remove(purchase);
                return new BillingResponse(0, "");
            }
        }
        return new BillingResponse(8, "Item not owned");
    }

    /** The owned purchase with that token, or null. */
    public static Purchase ownedPurchase(String purchaseToken) {
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (purchase.b().equals(purchaseToken)) {
                    return purchase;
                }
            }
        }
        return null;
    }
}
