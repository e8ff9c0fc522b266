/*
 * Adapts one object to several callback interfaces, so the same class can be handed to a scheduler
 * guard, a deferred dependency, task completion and task chaining. The target decides which method
 * is meaningful, and the methods share nothing else. The deferred handler does the main work. Once
 * the analytics connector becomes available, it registers an event listener under one of two
 * origins. It then installs a breadcrumb receiver and an event logger on both the listener and the
 * proxy.
 */
package app.listeners;

import analyticsconnector.AnalyticsConnection;
import analyticsconnector.ListenerHandle;

import android.content.Intent;
import android.util.Log;

import app.chat.ui.SuggestionAdapter;

import blocking.BlockingEventLogger;

import breadcrumbhandlers.BreadcrumbHandler;

import breadcrumbs.BreadcrumbReceiver;

import crashanalytics.AnalyticsEventListener;
import crashanalytics.AnalyticsProxy;


import eventlog.OriginEventLogger;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import messaging.WakeLocks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import workinit.WorkScheduler;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * One object serves several callback interfaces; each method casts target to the type its caller
 * passed, so a mismatched target throws ClassCastException.
 */
public final class MainSuggestionListener implements SuggestionAdapter.SuggestionListener, OnCompleteListener,
        SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, Continuation {

    /**
     * Read as a WorkScheduler, an AnalyticsProxy, an Intent or a TaskCompletionSource, depending
     * on the method called.
     */
    public final Object target;

    public MainSuggestionListener(Object handle) {
        this.target = handle;
    }

    @Override
    public final Object execute() {
        WorkScheduler worker = (WorkScheduler) target;
        // Every context the store returns is passed to the scheduler with the same second
        // argument, 1. The method returns null because this critical section produces no value.
        Iterable<TransportContext> contexts = worker.eventStore.activeContexts();
        for (TransportContext tc : contexts) {
            worker.scheduler.schedule(tc, 1);
        }
        return null;
    }

    @Override
    public final void handle(Provider provider) {
        AnalyticsProxy self = (AnalyticsProxy) target;
        androidx.lifecycle.g0_2 logger = androidx.lifecycle.g0_2.c;
        logger.n("AnalyticsConnector now available.");
        // provider.get() is called only once the deferred dependency has resolved, and its value
        // must be an AnalyticsConnection.
        AnalyticsConnection api = (AnalyticsConnection) provider.get();
        // The wrapper is built before registration but is used only after a registration succeeds.
        OriginEventLogger wrapper = new OriginEventLogger(api);
        AnalyticsEventListener listener = new AnalyticsEventListener();
        // The "clx" origin is tried first; "crash" is the fallback, with a warning logged when
        // only the fallback succeeds.
        ListenerHandle registration = api.registerListener("clx", listener);
        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            registration = api.registerListener("crash", listener);
            if (registration != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // If both registrations fail, nothing is wired and no pending handler is moved.
        if (registration == null) {
            logger.u("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        logger.n("Registered Firebase Analytics listener.");
        BreadcrumbReceiver receiver = new BreadcrumbReceiver();
        BlockingEventLogger breadcrumbSender = new BlockingEventLogger(wrapper, TimeUnit.MILLISECONDS);
        // Pending handlers are copied and the new receiver and logger are published under the
        // proxy's lock, so code locking the same object sees them set together.
        synchronized (self) {
            // Handlers added before the connector arrived are replayed into the new receiver in
            // list order. The cast requires pendingHandlers to hold an ArrayList of
            // BreadcrumbHandler.
            for (BreadcrumbHandler pending : (ArrayList<BreadcrumbHandler>) self.pendingHandlers) {
                receiver.addHandler(pending);
            }
            // The listener and the proxy receive the very same receiver and logger instances.
            listener.breadcrumbReceiver = receiver;
            listener.eventLogger = breadcrumbSender;
            self.breadcrumbSource = receiver;
            self.eventLogger = breadcrumbSender;
        }
    }

    @Override
    public final void onComplete(Task state) {
        // releaseIntent runs whatever the task's outcome, because onComplete fires for success and
        // failure alike.
        WakeLocks.releaseIntent((Intent) target);
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource completer = (TaskCompletionSource) target;
        if (task.isSuccessful()) {
            // A successful task's result is forwarded as is, including null.
            completer.setResult(task.getResult());
            return null;
        }
        Exception e = task.getException();
        // A failed task must carry an exception; a null one throws here instead of failing the
        // source.
        Objects.requireNonNull(e);
        completer.setException(e);
        // The continuation's own value is null, so callers observe the outcome through completer's
        // task.
        return null;
    }
}
