package com.privovik.common.network.interceptors

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Logs each answer that is not a success, with its url and code.
 */
class ErrorToastInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            Timber.w("%s answered %d", chain.request().url, response.code)
        }
        return response
    }
}
