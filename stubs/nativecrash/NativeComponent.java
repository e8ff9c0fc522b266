package nativecrash;

/** Stand-in for Crashlytics' native component. */
public interface NativeComponent {
}
