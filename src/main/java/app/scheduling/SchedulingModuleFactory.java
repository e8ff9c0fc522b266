package app.scheduling;

import android.content.Context;

public final class SchedulingModuleFactory implements t4.b_2  {

	public final fd.a_2<Context> context;
	public final fd.a_2<a5.a_2> clock;
	public final fd.a_2<y4.d_2> store;
	public final fd.a_2<x4.e> config;


	public SchedulingModuleFactory(fd.a_2<Context> context,
	                               fd.a_2<y4.d_2> store,
	                               ConfigFactory config) {
		// The clock provider is fixed here rather than passed in.
		a5.c_2 clock = a5.c_2.a_2.a;
		this.context = context;
		this.store = store;
		this.config = config;
		this.clock = clock;
	}

	@Override
	public Object get() {
		Context context = this.context.get();
		y4.d_2 store = this.store.get();
		x4.e config = this.config.get();
		a5.a_2 clock = this.clock.get();
		return new x4.d_2(context, store, config);
	}
}
