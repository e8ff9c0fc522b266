package v2;

import java.util.concurrent.Callable;

import payment.BillingClientWrapper;
import payment.BillingResponse;

/** Stand-in for the consume task inside Play Billing's consumeAsync: consumes, then reports. */
public final class j0_2 implements Callable<Object> {
    public final BillingClientWrapper client;
    public final g_2 params;
    public final h_2 listener;

    public j0_2(BillingClientWrapper client, g_2 params, h_2 listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        BillingResponse result = client.consume(params.a);
        client.e0().post(() -> listener.logPurchaseToken(result));
        return null;
    }
}
