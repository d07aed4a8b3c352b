/*
 * Builds the HomeShopsApi implementation by calling retrofit.create on the FlagshipV3-qualified
 * Retrofit instance, each time get is called.
 */
package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit
import app.shops.HomeShopsApi

class LocationsV3ApiProvider @Inject constructor(
    @FlagshipV3
    val retrofit: Retrofit
) : Provider<HomeShopsApi> {
    override fun get(): HomeShopsApi {
        return retrofit.create(HomeShopsApi::class.java)
    }
}
