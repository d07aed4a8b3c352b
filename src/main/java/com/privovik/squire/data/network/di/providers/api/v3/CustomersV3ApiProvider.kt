/*
 * Builds the CustomerApi2 implementation by calling retrofit.create on the FlagshipV3-qualified
 * Retrofit instance, each time get is called.
 */
package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import customer.network.CustomerApi2
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class CustomersV3ApiProvider @Inject constructor(
    @FlagshipV3
    val retrofit: Retrofit
) : Provider<CustomerApi2> {

    override fun get(): CustomerApi2 {
        return retrofit.create(CustomerApi2::class.java)
    }
}
