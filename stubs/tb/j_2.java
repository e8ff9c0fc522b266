package tb;

/** Stand-in for Firebase Performance's PerfMetric. */
public final class j_2 {
    public h_2 gaugeMetric;

    /** newBuilder. */
    public static a_2 F() {
        return new a_2();
    }

    /** setGaugeMetric. */
    public static void C(j_2 metric, h_2 gauge) {
        metric.gaugeMetric = gauge;
    }

    /** PerfMetric.Builder; b the metric being built. */
    public static final class a_2 {
        public final j_2 b = new j_2();

        /** copyOnWrite. */
        public void x() {
        }
    }
}
