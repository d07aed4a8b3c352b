package com.privovik.common.network.interceptors

import app.auth3.TokenRefreshApi
import app.auth3.TokenStorage
import errors.Result
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response
import results.toResult

/**
 * The server marks an answer whose token is about to expire with the header "Token-Expiring";
 * the token is then refreshed once, before the answer is handed on.
 */
class TokenRefreshInterceptor(
    private val tokenStorage: TokenStorage,
    private val tokenRefreshApiProvider: Provider<TokenRefreshApi>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.header("Token-Expiring") != null && !chain.request().url.encodedPath.contains("refresh-token")) {
            synchronized(this) {
                val result = tokenRefreshApiProvider.get().refreshToken().toResult()
                if (result is Result.Success) {
                    tokenStorage.setToken(result.value.token)
                }
            }
        }
        return response
    }
}
