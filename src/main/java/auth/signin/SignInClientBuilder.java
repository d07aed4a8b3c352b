/*
 * Supplies the sign-in Api's client. buildClient casts the untyped options to GoogleSignInOptions
 * and constructs a SignInClient, and getImpliedScopes reports the scopes implied by those same
 * options.
 */
package auth.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;
import java.util.List;

import auth.client.SignInClient;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context,
                                        Looper looper,
                                        ClientSettings clientSettings,
                                        Object apiOptions,
                                        GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                        GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The cast throws ClassCastException for options of any other type; null passes through to
        // SignInClient.
        GoogleSignInOptions signInOptions = (GoogleSignInOptions)apiOptions;
        SignInClient signInClient = new SignInClient(context,
                            looper,
                            clientSettings,
                            signInOptions,
                            connectionCallbacks,
                            onConnectionFailedListener);
        return signInClient;
    }

    @Override
    public final List getImpliedScopes(Object apiOptions) {
        // The same cast applies here, so options of the wrong type throw before the null check.
        GoogleSignInOptions signInOptions = (GoogleSignInOptions)apiOptions;
        List impliedScopes;
        // With no options there are no implied scopes, so an immutable empty list is returned
        // instead of calling into null; otherwise the list comes from the options object.
        if (signInOptions == null) {
            impliedScopes = Collections.emptyList();
        } else {
            impliedScopes = signInOptions.z();
        }
        return impliedScopes;
    }

}
