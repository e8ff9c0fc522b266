/*
 * Runs a single-subscription purchase. Once billing setup succeeds, it asks for details of one
 * "subs" product and gives the result to PurchaseCallbackAdapter, which launches the billing flow.
 * On a disconnect it starts a new connection with a fresh listener of the same kind, so setup is
 * attempted again.
 */
package billing;

import android.app.Activity;

import com.pelnoren.ai.chat.bot.aichat.screen.iap.BillingManager;

import java.util.ArrayList;

import v2.m_2;

public final class IapPurchaseListener implements billingapi.BillingStateListener {
    public final BillingManager iapScreen;
    public final Activity activity;

    public IapPurchaseListener(BillingManager iapScreen, Activity mActivity) {
        this.iapScreen = iapScreen;
        this.activity = mActivity;
    }

    @Override
    public final void onSetupFinished(payment.BillingResponse billingResult) {
        // 0 is the success code; any other code ends here with no query and no retry.
        if (billingResult.responseCode == 0) {
            ArrayList productList = new ArrayList();
            m_2.b_2.a_2 product = new m_2.b_2.a_2();
            product.a = "key_monthly_splash";
            product.b = "subs";
            // product.a() builds the product entry from the id and type set just above.
            productList.add(product.a());
            m_2.a_2 builder = new m_2.a_2();
            builder.a(productList);
            m_2 queryProductDetailsParams = new m_2(builder);
            payment.BillingClientWrapper billingClient = iapScreen.billingClient;
            Activity activity = this.activity;
            // The adapter holds this listener so it can reach the same billing client when it
            // launches the flow.
            v2.j_2 productDetailsResponseListener = new PurchaseCallbackAdapter(this,activity);
            billingClient.b0(queryProductDetailsParams, productDetailsResponseListener);

        }
    }

    @Override
    public final void onDisconnected() {
        payment.BillingClientWrapper billingClient = this.iapScreen.billingClient;
        Activity activity = this.activity;
        // Each disconnect triggers another connection attempt through a new listener, so repeated
        // failures keep retrying along this path.
        billingClient.startConnection(new IapPurchaseListener(this.iapScreen, activity));
    }
}
