/*
 * Packs several one-line callbacks into one class, so each call site only constructs it with its
 * own target. The methods share no state and never call each other. Two bridge Play services
 * tasks, to a TaskCompletionSource or to a result that is already complete. One advances the
 * splash screen's progress bar, and the rest forward an event, run a store action or finish a
 * pending request.
 */
package app.listeners;

import android.os.Bundle;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

import java.util.Objects;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import events.EventListener;
import io.reactivex.rxjava3.functions.Consumer;
import messaging.ServiceBinder;
import persistence.StoreAction;
import receiver.EventForwarder;

/**
 * Each method casts target to a different type, so an instance is only valid for the interface
 * matching its object.
 */
public final class ProgressTickConsumer implements Consumer, OnCompleteListener, SynchronizationGuard.CriticalSection, EventListener, Continuation, SuccessContinuation {

    public final Object target;

    public ProgressTickConsumer(Object target) {
        this.target = target;
    }

    @Override
    public void onEvent(Bundle bundle) {
        EventForwarder forwarder = (EventForwarder) target;
        // The bundle is passed on unchanged to the forwarder's listener.
        forwarder.listener.onEvent(bundle);
    }

    @Override
    public void accept(Object tick) {
        SplashActivity splash = (SplashActivity) target;
        // Progress advances by exactly one per tick; the tick value itself is ignored.
        int progress = splash.progressCount + 1;
        splash.progressCount = progress;
        // This updates a view, so it must be delivered on the UI thread. The count is not capped
        // here. ProgressBar clamps the shown value to its max while progressCount keeps growing.
        splash.progressNext.setProgress(progress);
    }

    @Override
    public Object execute() {
        // Whatever perform returns becomes the critical section's result.
        return ((StoreAction) target).perform();
    }

    @Override
    public void onComplete(Task task) {
        ServiceBinder.Request request = (ServiceBinder.Request) target;
        // Completes with null whatever the task's outcome, so a failed task still signals
        // completion.
        request.completion.setResult(null);
    }

    @Override
    public Task then(Object values) {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) target;
        // Returns an already completed task holding target; the incoming values are not used.
        return Tasks.forResult(response);
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) target;
        // Copies the task's outcome onto source.
        if(task.isSuccessful())
            source.setResult(task.getResult());
        else {
            Exception exception = task.getException();
            // A failed task must carry an exception; a null one throws here instead of reaching
            // setException.
            Objects.requireNonNull(exception);
            source.setException(exception);
        }
        // The continuation's own value is always null. The outcome lives only in source's task.
        return null;
    }

}
