package nativecrash;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy. */
public final class ComponentHolder {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
