/*
 * Builds the JobInfoScheduler that DefaultSchedulerFactory uses as its uploader, from a context,
 * an event store and the config made by ConfigFactory.
 */
package app.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

public final class SchedulingModuleFactory implements Factory  {

	public final Provider<Context> context;
	public final Provider<Clock> clock;
	public final Provider<EventStore> store;
	public final Provider<SchedulerConfig> config;


	public SchedulingModuleFactory(Provider<Context> context,
	                               Provider<EventStore> store,
	                               ConfigFactory config) {
		TimeModule_UptimeClockFactory clock = TimeModule_UptimeClockFactory.create();
		this.context = context;
		this.store = store;
		this.config = config;
		this.clock = clock;
	}

	@Override
	public Object get() {
		Context context = this.context.get();
		EventStore store = this.store.get();
		SchedulerConfig config = this.config.get();
		Clock clock = this.clock.get();
		return new JobInfoScheduler(context, store, config);
	}
}
