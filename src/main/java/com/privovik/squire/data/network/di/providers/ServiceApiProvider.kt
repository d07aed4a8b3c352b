/*
 * Supplies ServicesApi by having the injected Retrofit generate an implementation on each get
 * call.
 */
package com.privovik.squire.data.network.di.providers

import com.privovik.squire.data.network.apis.ServicesApi
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Inject
import javax.inject.Provider

class ServiceApiProvider @Inject constructor(
    private val retrofit: Retrofit
) : Provider<ServicesApi> {
    override fun get() = retrofit.create<ServicesApi>()
}
