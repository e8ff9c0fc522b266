package billing;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import s8.l_2;

public class AppSingleton implements com.bumptech.glide.manager.h_2, q9.a_2 {
    public static AppSingleton instance;
    public static AppSingleton sharedInstance;

    public AppSingleton(JSONObject jSONObject) {
        try {
            jSONObject.getInt("commitmentPaymentsCount");
            jSONObject.optInt("subsequentCommitmentPaymentsCount");
        } catch (Throwable th) {
            throw AppSingleton.<RuntimeException>sneakyThrow(th);
        }
    }

    public AppSingleton(){
        super();
    }

    public AppSingleton(Object o) {
    }

    public static boolean isEnabled(Context context) {
        return true;
    }
    public static synchronized AppSingleton getInstance() {
        if (instance == null) {
            instance = new AppSingleton();
        }
        return instance;
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public final void a(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    public void scaleAt(float f8, float f10, l_2 l_2var) {
        throw null;
    }

    @Override
    public final void e(com.bumptech.glide.manager.i_2 i_2var) {
        i_2var.j();
    }

    @Override
    public final void f(com.bumptech.glide.manager.i_2 i_2var) {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
