/*
 * Factory that GoogleApi calls to create the connected client for LocationServices.API. It turns
 * the context, looper, client settings and connection listeners supplied by the framework into a
 * LocationClientImpl, tagged with a fixed name string.
 */
package location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import locationimpl.LocationClientImpl;

public final class LocationClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object apiOptions,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener
    ) {
        // The options must be NoOptions, because LocationServices.API is declared with that type;
        // any other object throws ClassCastException.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) apiOptions;
        LocationClientImpl client = new LocationClientImpl(
                context,
                looper,
                connectionCallbacks,
                onConnectionFailedListener,
                "locationServices",
                clientSettings
        );
        return client;
    }
}
