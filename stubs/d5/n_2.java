package d5;

import java.util.List;

/** Stand-in for AdMob's RequestConfiguration: test device ids mean nothing without a server. */
public final class n_2 {

    public n_2(List<String> testDeviceIds) {
    }
}
