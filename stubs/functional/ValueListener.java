package functional;

/**
 * Stand-in for one more library callback interface that SplashCallback implements beside RxJava's
 * Consumer, datatransport's SQLiteEventStore.Function, Firebase's Deferred.DeferredHandler and
 * OnSuccessListener; which one is not identified. SplashCallback's four methods belong to those, so
 * this declares none.
 */
public interface ValueListener {
}
