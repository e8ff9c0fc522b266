package app.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * No-op listener for callers that need an OnInitializationCompleteListener but no follow-up.
 */
public final class EmptyCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
