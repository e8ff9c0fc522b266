package v2;

import java.util.List;

/** Stand-in for Play Billing's PurchasesResponseListener (the result is not passed on). */
public interface k_2 {
    void a(List purchases);
}
