package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit
import services.ServicesV3Api

class ServicesV3ApiProvider @Inject constructor(
    @FlagshipV3
    val retrofit: Retrofit
) : Provider<ServicesV3Api> {
    /**
     * Each call builds a new proxy from the FlagshipV3 Retrofit, and nothing here caches it.
     */
    override fun get(): ServicesV3Api {
        return retrofit.create(ServicesV3Api::class.java)
    }
}
