/*
 * Builds a Retrofit instance that converts bodies with the injected Moshi and sends requests
 * through the injected OkHttpClient to the environment's server URL.
 */
package com.privovik.squire.data.network.di.providers

import app.config.EnvironmentConfig
import app.network.CallAdapterFactory
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitFlagshipV3Provider @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val environment: EnvironmentConfig,
    private val moshi: Moshi,
) : Provider<Retrofit> {

    override fun get(): Retrofit = Retrofit.Builder()
        .addCallAdapterFactory(CallAdapterFactory())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(okHttpClient)
        .baseUrl(environment.serverUrl)
        .build()

}
