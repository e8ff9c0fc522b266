package perfmetrics;

/** Stand-in for a Firebase Performance metric builder. */
public final class MetricBuilder {
}
