package tb;

/** Stand-in for Firebase Performance's PerfMetric. */
public final class j_2 {

    /** newBuilder. */
    public static a_2 F() {
        return new a_2();
    }

    /** setGaugeMetric: no metric is sent, so none is kept. */
    public static void C(j_2 metric, h_2 gauge) {
    }

    /** PerfMetric.Builder; b the metric being built. */
    public static final class a_2 {
        public final j_2 b = new j_2();

        /** copyOnWrite. */
        public void x() {
        }
    }
}
