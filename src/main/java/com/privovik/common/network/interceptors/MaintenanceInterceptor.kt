package com.privovik.common.network.interceptors

import app.auth.TextHolder
import com.google.gson.Gson
import com.privovik.squire.data.network.error.ErrorDelegate
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A 503 answer means the service is down for maintenance: its message is passed to the text
 * holder that the root screen shows.
 */
class MaintenanceInterceptor(
    private val textHolder: TextHolder,
    private val errorDelegate: ErrorDelegate
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 503) {
            val text = try {
                val map = Gson().fromJson(response.peekBody(Long.MAX_VALUE).string(), HashMap::class.java) as HashMap<String, Any>
                errorDelegate.textFromMap(map)
            } catch (e: Exception) {
                errorDelegate.defaultText()
            }
            textHolder.texts.accept(text)
        }
        return response
    }
}
