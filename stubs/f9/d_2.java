package f9;

import android.content.Context;

/** Stand-in for FirebaseApp (not served): one app holding the remote config component. */
public final class d_2 {
    public static d_2 instance;
    public final vb.m_2 remoteConfigComponent = new vb.m_2();

    /** initializeApp. */
    public static synchronized d_2 f(Context context) {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    /** getInstance. */
    public static d_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** isDataCollectionDefaultEnabled. */
    public boolean h() {
        return true;
    }

    /** get(component class): the remote config component is the one the app asks for. */
    public vb.m_2 b(Class<?> component) {
        return remoteConfigComponent;
    }
}
