package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import consent.ConsentV3Api
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class ConsentV3ApiProvider @Inject constructor(
    @FlagshipV3 val retrofit: Retrofit
) : Provider<ConsentV3Api> {
    /**
     * Each call builds a new proxy from the FlagshipV3 Retrofit, and nothing here caches it.
     */
    override fun get(): ConsentV3Api {
        return retrofit.create(ConsentV3Api::class.java)
    }
}
