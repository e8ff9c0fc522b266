package app.ads;

import com.google.android.gms.ads.VideoController;

/**
 * Its onVideoEnd() does nothing, for calls that need no reaction.
 */
public final class EmptyAdCallback extends VideoController.VideoLifecycleCallbacks {

	@Override
	public void onVideoEnd() {
		// Intentionally empty.
	}
}
