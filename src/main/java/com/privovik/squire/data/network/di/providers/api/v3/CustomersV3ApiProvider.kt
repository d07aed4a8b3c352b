package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import customers.CustomersV3Api
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class CustomersV3ApiProvider @Inject constructor(
    @FlagshipV3
    val retrofit: Retrofit
) : Provider<CustomersV3Api> {

    /**
     * Each call builds a new proxy from the FlagshipV3 Retrofit, and nothing here caches it.
     */
    override fun get(): CustomersV3Api {
        return retrofit.create(CustomersV3Api::class.java)
    }
}
