/*
 * Keeps one lazily created shared instance and a static premium check that reads three preference
 * flags. It also implements two small interfaces: a lifecycle that starts each listener as soon as
 * it is added, and an event hook that only writes a debug log. The JSON constructor reads two
 * count fields and keeps neither. Any throwable raised there escapes through sneakyThrow as if it
 * were unchecked.
 */
package billing;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import app.settings.PrefsManager;

import com.google.android.material.shape.ShapePath;

import org.json.JSONObject;

public class AppSingleton implements com.bumptech.glide.manager.Lifecycle, q9.a_2 {
    public static AppSingleton instance;
    public static AppSingleton sharedInstance;

    public AppSingleton(JSONObject jSONObject) {
        try {
            // getInt throws when "commitmentPaymentsCount" is missing or not numeric, so the
            // constructor fails for such input; optInt falls back to 0 for the second key.
            jSONObject.getInt("commitmentPaymentsCount");
            jSONObject.optInt("subsequentCommitmentPaymentsCount");
        } catch (Throwable th) {
            // The helper's return type lets this be written as a throw statement; the helper
            // always throws, so nothing is ever returned.
            throw AppSingleton.<RuntimeException>sneakyThrow(th);
        }
    }

    public AppSingleton(){
        super();
    }

    public AppSingleton(Object o) {
    }

    /**
     * The premium check: true once a billing listener has stored an owned lifetime purchase, monthly
     * plan or free-trial subscription.
     */
    public static boolean isEnabled(Context context) {
        android.content.SharedPreferences prefs = PrefsManager.getInstance(context).prefs;
        // Any one of the three flags is enough; missing keys default to false, so preferences with
        // none of them stored report false.
        return prefs.getBoolean("PRE_BUY_LIFE_TIME", false) || prefs.getBoolean("PRE_BUY_MONTHLY_PLAN", false)
                || prefs.getBoolean("KEY_BUY_FREE_TRIAL_AI", false);
    }

    public static AppSingleton sharedInstance() {
        // Both accessors hand out the same object that getInstance creates.
        return getInstance();
    }

    /**
     * synchronized stops two threads from both seeing null and each creating an instance.
     */
    public static synchronized AppSingleton getInstance() {
        if (instance == null) {
            instance = new AppSingleton();
        }
        return instance;
    }

    public static final boolean isMainThread() {
        // myLooper returns null on a thread without a looper, so such threads also get false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public final void a(Bundle bundle) {
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for that
        // tag; the bundle is ignored.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    public void scaleAt(float f8, float f10, ShapePath l_2var) {
        throw null;
    }

    @Override
    public final void addListener(com.bumptech.glide.manager.LifecycleListener i_2var) {
        // onStart is called at once for every added listener; no listener is kept, which is why
        // removeListener has nothing to undo.
        i_2var.onStart();
    }

    @Override
    public final void removeListener(com.bumptech.glide.manager.LifecycleListener i_2var) {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown unchanged
        // without a throws clause.
        throw (T) thrown;
    }
}
