package com.privovik.common.network.interceptors

import app.auth3.TokenStorage
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored token as "JWT <token>"; a request that names its own Authorization keeps it.
 */
class AuthorizationInterceptor(
    private val tokenStorage: TokenStorage
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = tokenStorage.getToken()
        if (token == null || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder()
                .header("Authorization", "JWT $token")
                .build()
        )
    }
}
