/*
 * Adapter whose owner and extra fields are cast to different types depending on which of its four
 * interfaces is called. As a timer consumer it waits for a rewarded ad. As a transport callback it
 * completes a task source, as a deferred handler it passes a provider to two handlers, and as a
 * continuation it drops a pending request key.
 */
package app.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.TTT.ai.chatbot.chatgpt.chatai.R;
import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;
import messaging.PendingRequests;
import reports.ReportResult;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class RewardLoadCallback implements Consumer, Deferred.DeferredHandler, TransportScheduleCallback, Continuation {

    public final Object owner;

    public final Object extra;

    public RewardLoadCallback(Object owner, Object extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void accept(Object tick) {
        MainActivity activity = (MainActivity) owner;
        Dialog dialog = (Dialog) extra;
        // Ticks 0 through 8 keep waiting. Once rewardedAd exists, the dialog closes and the timer
        // is disposed before the ad shows, and MainActivityFlagSetter records the reward. A tick
        // of 9 or more gives up.
        if ((Long) tick <= 8L) {
            if(activity.rewardedAd != null) {
                dialog.dismiss();
                activity.rewardTimer.dispose();
                activity.rewardedAd.show(activity, new MainActivityFlagSetter(activity));
            }
        } else {
            // Past 8 ticks the wait ends with an error toast. Both exit paths dismiss the dialog
            // and dispose rewardTimer.
            dialog.dismiss();
            Toast.makeText(activity, activity.getString(R.string.load_error_reward), Toast.LENGTH_SHORT).show();
            activity.rewardTimer.dispose();
        }
    }

    @Override
    public final void onSchedule(Exception exception) {
        TaskCompletionSource source = (TaskCompletionSource) owner;
        ReportResult result = (ReportResult) extra;
        // A null exception means success, so the source completes with the report result;
        // otherwise it fails with that exception.
        if (exception != null) {
            source.setException(exception);
        } else {
            source.setResult(result);
        }
    }

    @Override
    public final void handle(Provider provider) {
        Deferred.DeferredHandler first = (Deferred.DeferredHandler) owner;
        Deferred.DeferredHandler second = (Deferred.DeferredHandler) extra;
        // owner handles the provider first, then extra.
        first.handle(provider);
        second.handle(provider);
    }

    @Override
    public final Object then(Task task) {
        PendingRequests requests = (PendingRequests) owner;
        String key = (String) extra;
        // The key is removed while holding the requests object's lock. The incoming task is
        // returned unchanged, so the chain keeps its result.
        synchronized (requests) {
            requests.pending.remove(key);
        }
        return task;
    }
}
