package v2;

import java.util.concurrent.Callable;

/** Stand-in for the consume task inside Play Billing's consumeAsync: consumes, then reports. */
public final class j0_2 implements Callable<Object> {
    public final c_2 client;
    public final g_2 params;
    public final h_2 listener;

    public j0_2(c_2 client, g_2 params, h_2 listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        f_2 result = client.consume(params.a);
        client.e0().post(() -> listener.a(result));
        return null;
    }
}
