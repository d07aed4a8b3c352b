/*
 * Answers OkHttp authentication challenges by refreshing a stored JWT once and replaying the
 * failed request with the new token. authenticate skips token endpoints and gives up on anonymous
 * calls. Under a lock, it then either reuses a token another thread already refreshed, or calls
 * the refresh API, saves the result and rebuilds the request through retryWithToken. Returning
 * null tells OkHttp not to retry.
 */
package com.privovik.common.network.authenticator

import app.auth.Auth401Listener
import app.auth3.TokenRefreshApi
import app.auth3.TokenStorage
import errors.Result
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import results.toResult
import timber.log.Timber

class TokenAuthenticator @Inject constructor(
    private val tokenStorage: TokenStorage,
    private val auth401Listener: Auth401Listener,
    private val tokenRefreshApiProvider: Provider<TokenRefreshApi>,
) : Authenticator {

    /**
     * The refresh API is taken from its provider only at the first refresh.
     */
    private val tokenRefreshApi by lazy {
        tokenRefreshApiProvider.get()
    }

    override fun authenticate(route: Route?, response: Response): Request? {

        // A failing refresh or login/logout call is never retried, which also stops a failed
        // refresh from setting off another refresh.
        if (response.matchesUrl("refresh-token")) {
            return null
        }

        if (response.matchesUrl("login", "logout")) {
            return null
        }

        val requestToken = tokenStorage.getToken() ?: run {
            //anonymous request - back down
            if (response.code == 401) {
                auth401Listener.onUnauthorized()
            }
            return null
        }

        // The lock makes concurrent failures refresh one at a time. The token is read again
        // because another thread may have replaced it while this one waited.
        synchronized(this) {
            val tokenNow = tokenStorage.getToken()
            return when {
                //already changed
                tokenNow == null -> {
                    null
                }

                //somebody already refreshed - retrying
                tokenNow != requestToken -> {
                    response.request.retryWithToken(tokenNow)
                }

                //refreshing token for the first time
                else -> {
                    when (val result = tokenRefreshApi.refreshToken().toResult()) {
                        is Result.Success -> {
                            val newToken = result.value.token
                            tokenStorage.setToken(newToken)
                            response.request.retryWithToken(newToken)
                        }

                        is Result.Failure -> {
                            Timber.e(result.error)
                            if (response.code == 401) {
                                auth401Listener.onUnauthorized()
                            }
                            null
                        }
                    }
                }
            }
        }
    }

    private fun Response.matchesUrl(vararg paths: String): Boolean {
        val path = this.request.url.encodedPath
        return if (paths.size == 1) {
            path.contains(paths[0])
        } else {
            // Several paths are joined into a regex alternation such as "(login|logout)", so a
            // path like /api/login/ matches.
            path.contains("(${paths.joinToString("|")})".toRegex())
        }
    }

    private fun Request.retryWithToken(token: String): Request {
        return this.newBuilder()
            .header("Authorization", "JWT $token")
            .build()
    }
}
