package x4;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.Set;

/** Stand-in for datatransport's AutoValue config value, package-private there. */
public final class c_2 {
    /** Its builder: a_5 the delta, b the maximum allowed delay, c the flags; a builds the value. */
    public static final class a_2 {
        public long a_5;
        public long b;
        public Set<SchedulerConfig.Flag> c;

        public SchedulerConfig.ConfigValue a() {
            return SchedulerConfig.ConfigValue.builder().setDelta(a_5).setMaxAllowedDelay(b).setFlags(c).build();
        }
    }
}
