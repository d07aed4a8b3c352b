/*
 * Assembles an OkHttpClient with no authenticator and no token refresh, authorization or
 * environment-switch interceptors. It keeps the same version and user-agent headers, maintenance
 * and toast interceptors, event listener, timeouts and cache interceptor as the authenticated
 * client. Each get call builds a separate client.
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
import com.privovik.common.network.interceptors.ErrorToastInterceptor
import com.privovik.common.network.interceptors.MaintenanceInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

class UnauthorizedOkHttpClientProvider @Inject constructor(
    private val appContext: Context,
    private val errorToastInterceptor: ErrorToastInterceptor,
    private val maintenanceInterceptor: MaintenanceInterceptor,
    private val okHttpClientTimeouts: OkHttpClientTimeouts,
) : Provider<OkHttpClient> {
    override fun get(): OkHttpClient {
        // The brand label matches the authenticated client's: the app's name resource with Branded
        // in front of it.
        val brandName = "Branded " + appContext.getString(R.string.name)

        return OkHttpClient.Builder()
            .also { InstrumentInjector.okhttp_addNetworkInterceptor(it) }
            .addNetworkInterceptor(maintenanceInterceptor)
            .addInterceptor(ApiVersionInterceptor(" 2022-09-02"))
            .addInterceptor(UserAgentInterceptor(brandName, "3.2.3-ExampleBrand-"))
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
