package framework.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Reports a call that fails on the way, with its method and url, and passes the failure on.
 */
class ToastInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            return chain.proceed(request)
        } catch (e: IOException) {
            Timber.w(e, "%s %s failed", request.method, request.url)
            throw e
        }
    }
}
