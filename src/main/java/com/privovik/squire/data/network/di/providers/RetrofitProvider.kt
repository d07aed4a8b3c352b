/*
 * Builds a Retrofit instance that converts bodies with the injected Gson and sends requests
 * through the injected OkHttpClient to the environment's server URL.
 */
package com.privovik.squire.data.network.di.providers

import app.config.EnvironmentConfig
import app.mapping.RxErrorHandlingCallAdapterFactory
import app.network.CallAdapterFactory
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitProvider @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val environment: EnvironmentConfig,
    private val gson: Gson
) : Provider<Retrofit> {
    override fun get(): Retrofit = Retrofit.Builder()
        .addCallAdapterFactory(CallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
        .client(okHttpClient)
        .baseUrl(environment.serverUrl)
        .build()
}
