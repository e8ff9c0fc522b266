package tb;

/** Stand-in for Firebase Performance's GaugeMetric. */
public final class h_2 {
}
