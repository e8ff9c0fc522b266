/*
 * Serves three unrelated callbacks, and the meaning of its two Object fields depends on which one
 * runs. For the product-details callback they are an IapPurchaseListener and an Activity. For the
 * critical section they are an n_2 and a Map from keys to Integer counts. For the task
 * continuation they are a Context and an Intent. Each method casts the fields to the types it
 * expects, so a mismatched pair fails with ClassCastException.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import util.ErrorFallback;

import x4.n_2;

import xa.l_2;

public final class PurchaseCallbackAdapter implements v2.j_2, SynchronizationGuard.CriticalSection, Continuation {
    public final Object owner;
    public final Object activity;

    public PurchaseCallbackAdapter(Object owner, Object activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void a(ArrayList listOfProductDetails) {
        IapPurchaseListener iapPurchaseListener = (IapPurchaseListener) owner;
        Activity activity = (Activity) this.activity;
        Iterator it = listOfProductDetails.iterator();
        while (it.hasNext()) {
            v2.i_2 productDetailsItem = (v2.i_2) it.next();
            // Only the first offer of each product is used; a product with an empty offer list
            // makes get(0) throw.
            v2.i_2.d_2 offer = (v2.i_2.d_2) productDetailsItem.h.get(0);
            String offerToken = offer.a;
            ArrayList productDetailsParamsList = new ArrayList();
            payment.PurchaseFlowParams.b_2.a_2 productDetailsParamsBuilder = new payment.PurchaseFlowParams.b_2.a_2();
            productDetailsParamsBuilder.a = productDetailsItem;
            if (productDetailsItem.a() != null) {
                productDetailsParamsBuilder.b = productDetailsItem.a().a;
            }
            productDetailsParamsBuilder.b = offerToken;
            // Both required values are checked before the params object is built, so a null offer
            // token throws before any flow starts.
            if (productDetailsParamsBuilder.a == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (offerToken == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
            productDetailsParamsList.add(new payment.PurchaseFlowParams.b_2(productDetailsParamsBuilder));
            payment.PurchaseFlowParams.Builder builder = new payment.PurchaseFlowParams.Builder();
            builder.a = new ArrayList(productDetailsParamsList);
            payment.PurchaseFlowParams billingFlowParams = builder.build();
            // One billing flow is launched per product, in list order, each carrying exactly one
            // product.
            iapPurchaseListener.iapScreen.billingClient.launchBillingFlow(activity, billingFlowParams);
        }
    }

    @Override
    public final Object execute() {
        n_2 purchaseRetryHandler = (n_2) owner;
        Map map = (Map) activity;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Each map entry is reported as its Integer value of dropped events with reason
            // INVALID_PAYLOD under its String key.
            purchaseRetryHandler.i.d(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public final Object then(Task taskResult) {
        Context context = (Context) owner;
        Intent intent = (Intent) activity;
        Object obj = l_2.c;
        // Only on Android O or later, and only when the task's result is 402, is the work handed
        // to l_2.a with the context and intent; that continuation runs inline through
        // Runnable::run and maps its result with ErrorFallback. In every other case the original
        // task is returned.
        return (PlatformVersion.isAtLeastO() && ((Integer) taskResult.getResult()).intValue() == 402) ? l_2.a(context, intent).continueWith(Runnable::run, new ErrorFallback()) : taskResult;
    }
}
