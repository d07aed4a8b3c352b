/*
 * Creates a ProxyClient for the proxy Api. The framework's untyped options are cast to
 * ProxyOptions and forwarded with the context, looper, client settings and connection callbacks.
 */
package auth.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import auth.proxy.ProxyClient;

public final class ProxyClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context,
                                           Looper looper,
                                           ClientSettings clientSettings,
                                           Object apiOptions,
                                           ConnectionCallbacks connectionCallbacks,
                                           OnConnectionFailedListener onConnectionFailedListener) {

        // A null options value casts to null and reaches ProxyClient unchanged; any other type
        // throws ClassCastException.
        ProxyOptions userData = (ProxyOptions)apiOptions;
        ProxyClient proxyClient = new ProxyClient(context,
                looper,
                clientSettings,
                userData,
                connectionCallbacks,
                onConnectionFailedListener);

        return proxyClient;
    }

}
