/*
 * Supplies LocationsApi by asking the injected Retrofit to generate an implementation of it on
 * each get call.
 */
package com.privovik.squire.data.network.di.providers

import com.privovik.squire.data.network.apis.LocationsApi
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Inject
import javax.inject.Provider

class LocationsApiProvider @Inject constructor(
    private val retrofit: Retrofit
) : Provider<LocationsApi> {
    override fun get(): LocationsApi = retrofit.create()
}
