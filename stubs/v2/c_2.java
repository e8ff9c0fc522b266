package v2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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

/**
 * Stand-in for Play Billing's BillingClient (not served). It answers unpaid: connecting succeeds,
 * it knows no product and no owned purchase, and a purchase flow ends with no purchase. Only a
 * test's own call adds a product (addProduct) or makes a purchase owned (makeOwned). Every answer
 * comes on the main looper, as the library's do.
 */
public class c_2 {
    /** Product id to its type and prices; a subscription has one price per pricing phase. */
    public static final LinkedHashMap<String, i_2> products = new LinkedHashMap<>();
    public static final ArrayList<Purchase> owned = new ArrayList<>();
    /** Every purchase flow launched, in order. */
    public static final ArrayList<e> launchedFlows = new ArrayList<>();

    public final Context context;
    public final PurchasesUpdatedListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public boolean ready;

    public c_2(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.context = context;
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

    /** startConnection. */
    public void d0(d_2 stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.a(new f_2(0, ""));
        });
    }

    /** isReady. */
    public boolean Z() {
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
    public void querySkuDetails(payment.QueryProductParams params, o_2 skuListener) {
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
        handler.post(() -> skuListener.a(new f_2(0, ""), found));
    }

    /** queryPurchasesAsync: the owned purchases of that type. */
    public void i0(String productType, k_2 purchasesListener) {
        ArrayList<Purchase> found = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (productType.equals(purchase.c.optString("type"))) {
                found.add(purchase);
            }
        }
        handler.post(() -> purchasesListener.a(found));
    }

    /** launchBillingFlow: the flow ends with the user's cancel, so nothing is bought. */
    public f_2 a0(Activity activity, e params) {
        launchedFlows.add(params);
        handler.post(() -> listener.onPurchasesUpdated(new f_2(1, "User canceled"), null));
        return new f_2(0, "");
    }

    /** acknowledgePurchase. */
    public void Y(a_2 params, payment.AcknowledgePurchaseListener acknowledgeListener) {
        handler.post(() -> acknowledgeListener.onAcknowledged(new f_2(0, "")));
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
    public f_2 g0() {
        return ready ? new f_2(0, "") : b0_2.k;
    }

    /** Consumes an owned purchase by its token. */
    public f_2 consume(String purchaseToken) {
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (purchase.b().equals(purchaseToken)) {
                    owned.remove(purchase);
                    return new f_2(0, "");
                }
            }
        }
        return new f_2(8, "Item not owned");
    }
}
