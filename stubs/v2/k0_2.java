package v2;

import payment.BillingResponse;

/** Stand-in for the timeout task inside Play Billing's consumeAsync. */
public final class k0_2 implements Runnable {
    public final h_2 listener;
    public final g_2 params;

    public k0_2(h_2 listener, int kind, g_2 params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.logPurchaseToken(new BillingResponse(-3, "Timeout communicating with service."));
    }
}
