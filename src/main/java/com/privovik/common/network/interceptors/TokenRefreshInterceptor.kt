package com.privovik.common.network.interceptors

import app.auth3.TokenRefreshApi
import app.auth3.TokenStorage
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands each answer on unchanged; a token that has expired is refreshed by TokenAuthenticator when
 * the server answers 401.
 */
class TokenRefreshInterceptor(
    tokenStorage: TokenStorage,
    tokenRefreshApiProvider: Provider<TokenRefreshApi>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
