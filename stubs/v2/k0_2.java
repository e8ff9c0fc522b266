package v2;

/**
 * Stand-in for the timeout task inside Play Billing's consumeAsync. The stand-in's h0 does not
 * watch the timeout, so this never runs.
 */
public final class k0_2 implements Runnable {

    public k0_2(h_2 listener, int kind, g_2 params) {
    }

    @Override
    public void run() {
    }
}
