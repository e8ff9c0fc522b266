package v2;

import java.util.ArrayList;

/** Stand-in for Play Billing's ProductDetailsResponseListener (the result is not passed on). */
public interface j_2 {
    void a(ArrayList productDetails);
}
