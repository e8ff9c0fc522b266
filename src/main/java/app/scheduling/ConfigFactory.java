/*
 * Builds a SchedulerConfig from a clock taken from the provider made in the constructor, plus one
 * config value for each of DEFAULT, HIGHEST and VERY_LOW. Each value is filled on its own builder
 * and put in a map, and the map is then copied into SchedulerConfig.builder(). Each call to get()
 * builds a new config.
 */
package app.scheduling;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;

import javax.inject.Provider;

public final class ConfigFactory implements Factory {

	public final Provider<Clock> clock;

	/**
	 * The clock provider is fixed here, and get() asks it for a clock on every call.
	 */
	public ConfigFactory() {
		TimeModule_EventClockFactory supplier = TimeModule_EventClockFactory.create();
		this.clock = supplier;
	}

	@Override
	public Object get() {
		Clock clock = this.clock.get();

		// One configuration per priority.
		HashMap<Priority, SchedulerConfig.ConfigValue> providerMap = new HashMap<>();

		x4.c_2.a_2 defaultConfig = new x4.c_2.a_2();
		Set<SchedulerConfig.Flag> defaultFlags = Collections.emptySet();
		if (defaultFlags == null) {
			throw new NullPointerException("Null flags");
		}
		defaultConfig.c = defaultFlags;
		// The three priorities differ only in this field: 30000 for DEFAULT, 1000 for HIGHEST and
		// 86400000 for VERY_LOW, while b is 86400000 for all three.
		defaultConfig.a_5 = 30000L;
		defaultConfig.b = 86400000L;
		providerMap.put(Priority.DEFAULT, defaultConfig.a());

		x4.c_2.a_2 highestConfig = new x4.c_2.a_2();
		Set<SchedulerConfig.Flag> highestFlags = Collections.emptySet();
		if (highestFlags == null) {
			throw new NullPointerException("Null flags");
		}
		highestConfig.c = highestFlags;
		highestConfig.a_5 = 1000L;
		highestConfig.b = 86400000L;
		providerMap.put(Priority.HIGHEST, highestConfig.a());

		x4.c_2.a_2 veryLowConfig = new x4.c_2.a_2();
		Set<SchedulerConfig.Flag> veryLowFlags = Collections.emptySet();
		if (veryLowFlags == null) {
			throw new NullPointerException("Null flags");
		}
		veryLowConfig.c = veryLowFlags;
		veryLowConfig.a_5 = 86400000L;
		veryLowConfig.b = 86400000L;
		// VERY_LOW alone ends with a non-empty flag set: the empty set assigned above is replaced
		// by NETWORK_UNMETERED and DEVICE_IDLE, wrapped so it cannot be modified.
		SchedulerConfig.Flag[] requiredFlags = {SchedulerConfig.Flag.NETWORK_UNMETERED, SchedulerConfig.Flag.DEVICE_IDLE};
		Set<SchedulerConfig.Flag> veryLowRequired = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(requiredFlags)));
		if (veryLowRequired == null) {
			throw new NullPointerException("Null flags");
		}
		veryLowConfig.c = veryLowRequired;
		providerMap.put(Priority.VERY_LOW, veryLowConfig.a());

		if (clock == null) {
			throw new NullPointerException("missing required property: clock");
		}
		// Adding a constant to Priority without a matching put above makes this throw.
		if (providerMap.keySet().size() < Priority.values().length) {
			throw new IllegalStateException("Not all priorities have been configured");
		}
		new HashMap<>();
		SchedulerConfig.Builder config = SchedulerConfig.builder().setClock(clock);
		// Each map entry becomes one addConfig(priority, value) call on the builder that already
		// holds the clock.
		providerMap.forEach(config::addConfig);
		return config.build();
	}
}
