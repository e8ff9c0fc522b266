package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import billing.ProductDetailsUiHandler;

import com.android.billingclient.api.SkuDetails;

import messaging.BlockingCall;
import messaging.IntentHandler;

import perfevents.PendingEvent;

import perfmetrics.MetricBuilder;

import com.google.firebase.perf.transport.TransportManager;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.components.LazySet;
import com.google.firebase.inject.Provider;

import java.util.List;
import java.util.Set;

// Runnable shared by several callers; kind selects the action.
public final class UiDispatchTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public UiDispatchTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // kind 0: shows the error from RenameChatListener as a short toast.
                RenameChatListener listener = (RenameChatListener) target;
                String error = (String) payload;
                Toast.makeText(listener.activity, error, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                ProductDetailsUiHandler handler = (ProductDetailsUiHandler) target;
                List<SkuDetails> details = (List<SkuDetails>) payload;
                // Only the first SkuDetails is read, so an empty list throws
                // IndexOutOfBoundsException; the price gets a leading space.
                handler.activity.txtPrice.setText(" ".concat(String.valueOf(
                        ((SkuDetails) details.get(0)).b.optString("price"))));
                // The price takes the place of the spinner.
                handler.activity.txtPrice.setVisibility(View.VISIBLE);
                handler.activity.progressBarLifetime.setVisibility(View.GONE);
                break;
            }
            case 2: {
                LazySet self = (LazySet) target;
                Provider provider = (Provider) payload;
                Set sink;
                Object value = provider;
                // Before actualSet exists, the provider itself is queued in providers;
                // afterwards its value is fetched with get() and stored. Both paths run under the
                // set's lock.
                synchronized (self) {
                    if (self.actualSet == null) {
                        sink = self.providers;
                    } else {
                        sink = self.actualSet;
                        value = provider.get();
                    }
                    sink.add(value);
                    return;
                }
            }
            case 3: {
                // Finishes the intent passed as payload.
                Intent caller = (Intent) payload;
                IntentHandler.finishIntent(caller);
                break;
            }
            case 4: {
                BlockingCall task = (BlockingCall) target;
                TaskCompletionSource completer = (TaskCompletionSource) payload;
                // Runs the call on this thread and sends its result or any Exception to the
                // TaskCompletionSource; Errors are not caught.
                try {
                    Object result = task.execute();
                    completer.setResult(result);
                    return;
                } catch (Exception e) {
                    completer.setException(e);
                    return;
                }
            }
            default: {
                // Every other kind queues a pending event built from the metric; a null event
                // drops the metric.
                TransportManager self = (TransportManager) target;
                MetricBuilder event = (MetricBuilder) payload;
                PendingEvent newTask = self.createPendingEvent(event);
                if (newTask == null) {
                    return;
                }
                self.pendingEvents.add(newTask);
                return;
            }
        }
    }
}
