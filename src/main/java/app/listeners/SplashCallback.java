/*
 * Callback whose single target is cast to a different type for each interface method. As a timer
 * consumer it drives the splash page's native-ad attempts. As an event-store function it logs
 * cursor rows as dropped events, as a success listener it may start a messaging topic sync, and as
 * a deferred handler it stores the native crash component once it is provided.
 */
package app.listeners;

import android.database.Cursor;
import android.util.Log;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pelnoren.ai.chat.bot.aichat.admob.NativeAdmob;

import functional.ValueListener;
import io.reactivex.rxjava3.functions.Consumer;
import messaging.TopicsSubscriber;
import nativecrash.ComponentHolder;
import nativecrash.NativeComponent;
import persistence.EventStore;

public final class SplashCallback implements Consumer, EventStore.Function, ValueListener, Deferred.DeferredHandler, OnSuccessListener {

    public final Object target;

    public SplashCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object tick) {
        SplashActivity splash = (SplashActivity) target;
        // While the tick is within maxSplashCount, the native ad is asked to show on every tick if
        // nativeAdmob is set, until it shows.
        if((Long) tick <= splash.maxSplashCount){
            NativeAdmob adManager = splash.nativeAdmob;
            if (adManager != null) {
                adManager.showAd(new SplashAdListener(splash));
            }
        }else {
            // Past the limit the page stops asking for the native ad.
            splash.languageTimer.dispose();
        }
    }

    @Override
    public final Object apply(Object rows) {
        EventStore store = (EventStore) target;
        Cursor cursor = (Cursor) rows;
        // Each row gives a count in column 0 and a log source in column 1, logged as dropped for
        // reaching max retries. The function always returns null.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String logSource = cursor.getString(1);
            store.logDroppedEvent(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, logSource);
        }
        return null;
    }

    @Override
    public final void onSuccess(Object result) {
        FirebaseMessaging messaging = (FirebaseMessaging) target;
        TopicsSubscriber subscriber = (TopicsSubscriber) result;
        FirebaseMessaging.a_2 autoInit = messaging.g;
        boolean autoInitEnabled;
        // The auto-init flag is read under autoInit's lock after a() runs; a null c falls back to
        // the app's data collection default.
        synchronized (autoInit) {
            autoInit.a();
            Boolean enabled = autoInit.c;
            if (enabled != null) {
                autoInitEnabled = enabled;
            } else {
                autoInitEnabled = autoInit.this$0.a_5.isDataCollectionDefaultEnabled();
            }
        }

        // A sync starts only when auto-init is on, an operation is queued, and no sync is already
        // scheduled; it then runs with delay 0.
        if (autoInitEnabled && subscriber.operationStore.peek() != null) {
            boolean scheduled;
            // syncScheduled is read under the subscriber's lock, but syncWithDelay is called after
            // the lock is released.
            synchronized (subscriber) {
                scheduled = subscriber.syncScheduled;
            }
            if (!scheduled) {
                subscriber.syncWithDelay(0L);
            }
        }
    }

    @Override
    public final void handle(Provider provider) {
        ComponentHolder holder = (ComponentHolder) target;
        // The message only appears when debug logging is enabled for this tag.
        if(Log.isLoggable("FirebaseCrashlytics", Log.DEBUG))
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        // The provided value is cast to NativeComponent and stored in the holder's component via
        // set.
        holder.component.set((NativeComponent) provider.get());
    }
}
