/*
 * Adapts the provider's auth token storage to TokenStorage by forwarding each read, write and
 * clear to provider.authTokenStorage. The adapter holds no token of its own.
 */
package app.auth;

import com.privovik.squire.data.network.di.providers.TokenStorageProvider;

import kotlin.jvm.internal.Intrinsics;

import app.auth3.TokenStorage;

public final class TokenStorageAdapter implements TokenStorage {
    public final TokenStorageProvider provider;

    public TokenStorageAdapter(TokenStorageProvider provider) {
        this.provider = provider;
    }

    @Override
    public String getToken() {
        return this.provider.authTokenStorage.getToken();
    }

    @Override
    public void setToken(String token) {
        // A null token throws here before the storage is touched.
        Intrinsics.checkNotNullParameter(token, "token");
        this.provider.authTokenStorage.setToken(token);
    }

    @Override
    public void clear() {
        this.provider.authTokenStorage.clearToken();
    }
}
