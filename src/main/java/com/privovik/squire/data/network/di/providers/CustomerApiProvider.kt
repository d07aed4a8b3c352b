/*
 * Supplies CustomerApi from the injected Retrofit, with the return type inferred from the type
 * argument of the reified create call.
 */
package com.privovik.squire.data.network.di.providers

import com.privovik.squire.data.network.apis.CustomerApi
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Inject
import javax.inject.Provider

class CustomerApiProvider @Inject constructor(
    private val retrofit: Retrofit,
) : Provider<CustomerApi> {
    override fun get() = retrofit.create<CustomerApi>()
}
