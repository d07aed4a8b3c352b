/*
 * An OkHttp interceptor that checks each outgoing request's host against the microservice names in
 * the injected EnvironmentConfig. On a match it sends the request to that microservice's real
 * host; otherwise it passes the request on unchanged. The config is fixed when the interceptor is
 * constructed.
 */
package com.privovik.common.data.environment

import app.config.EnvironmentConfig
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class MicroserviceEnvironmentSwitchInterceptor @Inject constructor(private val environment: EnvironmentConfig) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A request host that names a known microservice is redirected to that microservice's host
        val microservice = environment.microservices.firstOrNull {
            // The whole host is compared for equality with the name, so a subdomain or partial
            // match does not redirect.
            it.name == chain.request().url.host
        }
        if (microservice != null) {
            // Only the host is replaced; scheme, port, path and query are kept from the original
            // URL.
            val url = chain.request().url
                .newBuilder()
                .host(microservice.host)
                .build()
            return chain.proceed(
                chain.request()
                    .newBuilder()
                    .url(url)
                    .build()
            )
        } else {
            // Requests with no matching microservice keep their original URL.
            return chain.proceed(chain.request())
        }
    }

}
