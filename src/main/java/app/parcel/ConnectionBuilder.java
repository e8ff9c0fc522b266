/*
 * Google Play services client builder: buildClient passes the context, looper, client settings and
 * both connection listeners to a new a4_2, and ignores the options argument.
 */
package app.parcel;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import v6.a4_2;

public final class ConnectionBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failureListener) {
        return new a4_2(context, looper, settings, connectionCallbacks, failureListener);
    }
}
