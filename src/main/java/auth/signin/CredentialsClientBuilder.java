/*
 * Builds the client for the credentials Api. The framework passes options typed as Object; they
 * are cast to AuthApi.SignInOptions and handed, with the context, looper, settings and callbacks,
 * to a new CredentialsClient.
 */
package auth.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import auth.credentials.CredentialsClient;

public final class CredentialsClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context,
                                     Looper looper,
                                     ClientSettings clientSettings,
                                     Object apiOptions,
                                     GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                     GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The cast throws ClassCastException if the Api was given options of another type; null
        // options pass through as null.
        AuthApi.SignInOptions snOptions = (AuthApi.SignInOptions)apiOptions;
        CredentialsClient credentialsClient = new CredentialsClient(context,
                looper,
                clientSettings,
                snOptions,
                connectionCallbacks,
                onConnectionFailedListener);
        return credentialsClient;
    }

}
