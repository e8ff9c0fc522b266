package app.scheduling;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import n4.d_2;

public final class ConfigFactory implements t4.b_2 {

	public final fd.a_2<a5.a_2> clock;

	public ConfigFactory() {
		a5.b_2 supplier = a5.b_2.a_2.a;
		this.clock = supplier;
	}

	@Override
	public Object get() {
		a5.a_2 clock = this.clock.get();

		// One configuration per priority.
		HashMap<d_2, x4.e.a_2> providerMap = new HashMap<>();

		x4.c_2.a_2 defaultConfig = new x4.c_2.a_2();
		Set<x4.e.b_2> defaultFlags = Collections.emptySet();
		if (defaultFlags == null) {
			throw new NullPointerException("Null flags");
		}
		defaultConfig.c = defaultFlags;
		defaultConfig.a_5 = 30000L;
		defaultConfig.b = 86400000L;
		providerMap.put(d_2.DEFAULT, defaultConfig.a());

		x4.c_2.a_2 highestConfig = new x4.c_2.a_2();
		Set<x4.e.b_2> highestFlags = Collections.emptySet();
		if (highestFlags == null) {
			throw new NullPointerException("Null flags");
		}
		highestConfig.c = highestFlags;
		highestConfig.a_5 = 1000L;
		highestConfig.b = 86400000L;
		providerMap.put(d_2.HIGHEST, highestConfig.a());

		x4.c_2.a_2 veryLowConfig = new x4.c_2.a_2();
		Set<x4.e.b_2> veryLowFlags = Collections.emptySet();
		if (veryLowFlags == null) {
			throw new NullPointerException("Null flags");
		}
		veryLowConfig.c = veryLowFlags;
		veryLowConfig.a_5 = 86400000L;
		veryLowConfig.b = 86400000L;
		x4.e.b_2[] requiredFlags = {x4.e.b_2.NETWORK_UNMETERED, x4.e.b_2.DEVICE_IDLE};
		// This is an unmodifiable copy, so the required flags cannot be changed afterwards.
		Set<x4.e.b_2> veryLowRequired = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(requiredFlags)));
		if (veryLowRequired == null) {
			throw new NullPointerException("Null flags");
		}
		// This replaces the empty set assigned above, so VERY_LOW requires both NETWORK_UNMETERED
		// and DEVICE_IDLE.
		veryLowConfig.c = veryLowRequired;
		providerMap.put(d_2.VERY_LOW, veryLowConfig.a());

		if (clock == null) {
			throw new NullPointerException("missing required property: clock");
		}
		// Adding a constant to d_2 without a matching put above makes this throw.
		if (providerMap.keySet().size() < d_2.values().length) {
			throw new IllegalStateException("Not all priorities have been configured");
		}
		new HashMap<>();
		return new x4.b_2(clock, providerMap);
	}
}
