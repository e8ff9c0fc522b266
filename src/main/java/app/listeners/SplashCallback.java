package app.listeners;

import android.database.Cursor;
import android.util.Log;

import com.pelnoren.ai.chat.bot.aichat.screen.SplashActivity;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pelnoren.ai.chat.bot.aichat.admob.NativeAdmob;

import functional.ValueListener;
import io.reactivex.rxjava3.functions.Consumer;
import inject.Deferred;
import inject.Provider;
import messaging.TopicsSubscriber;
import nativecrash.ComponentHolder;
import nativecrash.NativeComponent;
import persistence.EventStore;

/**
 * Each method casts target to a different type, so an instance only works under the interface
 * whose object it was built with.
 */
public final class SplashCallback implements Consumer, EventStore.Function, ValueListener, Deferred.Handler, OnSuccessListener {

    public final Object target;

    public SplashCallback(Object o) {
        target = o;
    }

    @Override
    public final void accept(Object o) {
        SplashActivity sa = (SplashActivity) target;
        Long long1 = (Long) o;
        int k = SplashActivity.defaultCount;
        // While the tick is within maxSplashCount, the native ad is asked to show on every tick if
        // nativeAdmob is set, until it shows.
        if(long1 <= sa.maxSplashCount){
            long1.longValue();
            NativeAdmob adManager = sa.nativeAdmob;
            if (adManager != null) {
                adManager.showAd(new SplashAdListener(sa));
            }
        }else {
            // Past the limit the page stops asking for the native ad.
            sa.languageTimer.dispose();
        }
    }

    @Override
    public final Object apply(Object o) {
        EventStore store = (EventStore) target;
        Cursor cursor = (Cursor) o;
        Encoding encoding = EventStore.ENCODING;
        // Every row is logged as dropped for reaching max retries. Column 0 is read as an int and
        // column 1 as a string. An empty cursor logs nothing.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            store.logDroppedEvent(i, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
        }
        return null;

    }


    @Override
    public final void onSuccess(Object o) {

        FirebaseMessaging fm = (FirebaseMessaging) target;
        TopicsSubscriber subscriber = (TopicsSubscriber) o;
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
        FirebaseMessaging.a_2 autoInit = fm.g;
        boolean z;
        // The flag is read under the autoInit lock. If it was never set explicitly, the fallback
        // call decides.
        synchronized (autoInit) {
            autoInit.a();
            Boolean boolean1 = autoInit.c;
            if (boolean1 != null) {
                z = boolean1.booleanValue();
            } else {
                z = autoInit.this$0.a_5.h();
            }
        }

        // A sync starts only if auto-init is on, the operation store has a queued entry and no
        // sync is already scheduled.
        if (z && (subscriber.operationStore.peek() != null ? true : false)) {
            boolean flag1;
            synchronized (subscriber) {
                flag1 = subscriber.syncScheduled;
            }
            if (!flag1) {
                // A delay of 0 starts the sync immediately.
                subscriber.syncWithDelay(0L);
            }
        }
    }

    @Override
    public final void handle(Provider provider) {
        ComponentHolder holder = (ComponentHolder) target;
        // Level 3 is Log.DEBUG, so the message only appears when debug logging is enabled for this
        // tag.
        if(Log.isLoggable("FirebaseCrashlytics", 3))
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        holder.component.set((NativeComponent) provider.get());

    }
}
