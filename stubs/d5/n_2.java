package d5;

import java.util.List;

/** Stand-in for AdMob's RequestConfiguration: the test device ids. */
public final class n_2 {
    public final List<String> testDeviceIds;

    public n_2(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
