/*
 * Creates the proxy Api in its static initializer, with its own ClientKey and a
 * ProxyClientBuilder, together with a ProxyMarker extension object. Both are exposed as static
 * constants.
 */
package auth.signin;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ShowFirstParty;

import app.annotations.FirstPartyMarker;

import auth.proxy.ProxyMarker;

@KeepForSdk
@ShowFirstParty
public final class AuthProxy {

    @KeepForSdk
    @ShowFirstParty
    public static final FirstPartyMarker proxyExtension;

    @KeepForSdk
    @ShowFirstParty
    public static final Api<ProxyOptions> proxyApi;

    static {
        Api.ClientKey key = new Api.ClientKey();
        Api.AbstractClientBuilder builder = new ProxyClientBuilder();
        proxyApi = new Api("Auth.PROXY_API", builder, key);
        proxyExtension = new ProxyMarker();
    }

}
