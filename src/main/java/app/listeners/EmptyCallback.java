package app.listeners;

import init.InitListener;

/**
 * No-op listener for callers that need an InitListener but no follow-up.
 */
public final class EmptyCallback implements InitListener {
    @Override
    public final void onInitialized() {
    }
}
