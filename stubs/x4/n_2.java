package x4;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** Stand-in for datatransport's Uploader, whose client health store i is private there. */
public final class n_2 {
    public final Store i = new Store();

    /** ClientHealthMetricsStore; d records dropped events. */
    public static final class Store {
        /**
         * The stub records nothing, unlike datatransport, which counts the drop in its store.
         */
        public void d(long count, LogEventDropped.Reason reason, String logSource) {
        }
    }
}
