package app.ads;

import d5.q_2;

/**
 * Its a() does nothing, for calls that need no reaction.
 */
public final class EmptyAdCallback extends q_2.a_2 {

	@Override
	public void a() {
		// Intentionally empty.
	}
}
