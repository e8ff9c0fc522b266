package v2;

/** Stand-in for Play Billing's BillingResults; k is SERVICE_DISCONNECTED. */
public final class b0_2 {
    public static final f_2 k = new f_2(-1, "Service connection is disconnected.");
}
