/*
 * Assembles the authenticated OkHttpClient from an authenticator, a chain of injected and locally
 * built interceptors, an event listener factory, and timeouts taken from the injected config.
 * Application interceptors (addInterceptor) run in the order they were added, before the request
 * reaches the network. Network interceptors run after them, also in order, once a connection
 * exists. Each get call builds a separate client.
 */
package com.privovik.squire.data.network.di.providers

import android.content.Context
import app.auth.ComposeStateHelper
import app.auth.NoOpMemoryCache
import app.auth.AuthConfig as OkHttpClientTimeouts
import app.net.ApiVersionInterceptor
import app.net.CacheInterceptor
import app.net.UserAgentInterceptor
import com.fullstory.instrumentation.InstrumentInjector
import com.privovik.SquireDapper.R
import com.privovik.common.data.environment.MicroserviceEnvironmentSwitchInterceptor
import com.privovik.common.network.authenticator.TokenAuthenticator
import com.privovik.common.network.interceptors.AuthorizationInterceptor
import com.privovik.common.network.interceptors.ErrorToastInterceptor
import com.privovik.common.network.interceptors.MaintenanceInterceptor
import com.privovik.common.network.interceptors.TokenRefreshInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

class HttpClientProvider @Inject constructor(
    private val appContext: Context,
    private val tokenAuthenticator: TokenAuthenticator,
    private val authorizationInterceptor: AuthorizationInterceptor,
    private val errorToastInterceptor: ErrorToastInterceptor,
    private val maintenanceInterceptor: MaintenanceInterceptor,
    private val tokenRefreshInterceptor: TokenRefreshInterceptor,
    private val okHttpClientTimeouts: OkHttpClientTimeouts,
    private val microserviceEnvironmentSwitchInterceptor: MicroserviceEnvironmentSwitchInterceptor,
) : Provider<OkHttpClient> {

    override fun get(): OkHttpClient {
        // The user-agent brand label is the app's name string resource with Branded in front of
        // it.
        val brandName = "Branded " + appContext.getString(R.string.name)

        return OkHttpClient.Builder()
            .also { InstrumentInjector.okhttp_addNetworkInterceptor(it) }
            .authenticator(tokenAuthenticator)
            .addInterceptor(ApiVersionInterceptor(" 2022-09-02"))
            .addInterceptor(UserAgentInterceptor(brandName, "3.2.3-ExampleBrand-"))
            .addNetworkInterceptor(tokenRefreshInterceptor)
            .addNetworkInterceptor(authorizationInterceptor)
            .addNetworkInterceptor(maintenanceInterceptor)
            .addInterceptor(microserviceEnvironmentSwitchInterceptor)
            .addInterceptor(errorToastInterceptor)
            .addInterceptor(framework.network.ToastInterceptor())
            .eventListenerFactory(framework.network.NetworkEventListener.Factory())
            .connectTimeout(okHttpClientTimeouts.connectTimeout.toMillis(), TimeUnit.MILLISECONDS)
            .readTimeout(okHttpClientTimeouts.readTimeout.toMillis(), TimeUnit.MILLISECONDS)
            .writeTimeout(okHttpClientTimeouts.writeTimeout.toMillis(), TimeUnit.MILLISECONDS)
            .addNetworkInterceptor(CacheInterceptor(ComposeStateHelper(), NoOpMemoryCache()))
            .build()
    }

}
