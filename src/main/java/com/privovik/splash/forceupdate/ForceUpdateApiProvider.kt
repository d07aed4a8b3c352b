/*
 * Builds the Retrofit client for the force-update API from the injected Moshi, the qualified
 * OkHttpClient and the server URL. Responses are decoded with Moshi, and calls are adapted by the
 * app's CallAdapterFactory.
 */
package com.privovik.splash.forceupdate

import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Inject
import javax.inject.Provider
import com.squareup.moshi.Moshi
import app.network.CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class ForceUpdateApiProvider @Inject constructor(
    private val moshi: Moshi,
    @ForceUpdate private val okHttpClient: OkHttpClient,
    @ForceUpdate private val serverUrl: String
) : Provider<ForceUpdateApi> {
    /**
     * Each get creates a new API proxy, but all of them share one Retrofit instance.
     */
    override fun get(): ForceUpdateApi = retrofit.create(ForceUpdateApi::class.java)

    /**
     * Retrofit is built on the first get, so the URL and client are only used then. A malformed
     * base URL fails at that moment, not at injection.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
                .addCallAdapterFactory(CallAdapterFactory())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(okHttpClient)
                .baseUrl(serverUrl)
                .build()
    }
}
