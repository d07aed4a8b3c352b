package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import payfac.PayfacApi
import retrofit2.Retrofit

class PayfacV3ApiProvider @Inject constructor(
    @FlagshipV3
    val retrofit: Retrofit
) : Provider<PayfacApi> {
    /**
     * Each call builds a new proxy from the FlagshipV3 Retrofit, and nothing here caches it.
     */
    override fun get(): PayfacApi {
        return retrofit.create(PayfacApi::class.java)
    }
}
