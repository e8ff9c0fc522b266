package app.listeners;

import android.os.Bundle;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import config.ConfigValues;
import events.EventListener;
import io.reactivex.rxjava3.functions.Consumer;
import messaging.ServiceBinder;
import messaging.ServiceHelper;
import persistence.StoreAction;
import receiver.EventForwarder;
import reports.ReportUtils;

/**
 * Each method casts target to a different type, so an instance is only valid for the interface
 * matching its object.
 */
public final class ProgressTickConsumer implements Consumer, OnCompleteListener, SynchronizationGuard.CriticalSection, EventListener, Continuation, SuccessContinuation {

    public final Object target;

    public ProgressTickConsumer(Object o) {
        target = o;
    }

    @Override
    public void onEvent(Bundle bundle) {
        EventForwarder forwarder = (EventForwarder) target;
        forwarder.listener.onEvent(bundle);
    }

    @Override
    public void accept(Object o) {
        SplashActivity sa = (SplashActivity) target;
        Long long1 = (Long) o;
        // Progress advances by exactly one per tick; the tick value itself is ignored.
        int i = sa.progressCount + 1;
        sa.progressCount = i;
        sa.progressNext.setProgress(i);
    }

    @Override
    public Object execute() {
        return ((StoreAction) target).perform();
    }

    @Override
    public void onComplete(Task task) {
        ServiceBinder.Request request = (ServiceBinder.Request) target;
        int k = ServiceHelper.REQUEST_ID;
        // Completes with null whatever the task's outcome, so a failed task still signals
        // completion.
        request.completion.setResult(null);
    }

    @Override
    public Task then(Object o) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
        ConfigValues values = (ConfigValues) o;
        int j[] = com.google.firebase.remoteconfig.internal.a_2.j;
        // Returns an already completed task holding target; the incoming values are not used.
        return Tasks.forResult(response);
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) target;
        ExecutorService executor = ReportUtils.EXECUTOR;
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
        return null;
    }

}
