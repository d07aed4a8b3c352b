/*
 * Builds the ShopServiceApi implementation by calling retrofit.create on the Retrofit instance
 * injected under the FlagshipV3 qualifier, each time get is called.
 */
package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit
import shop.services.ShopServiceApi

class ServicesV3ApiProvider @Inject constructor(
    @FlagshipV3
    val retrofit: Retrofit
) : Provider<ShopServiceApi> {
    override fun get(): ShopServiceApi {
        return retrofit.create(ShopServiceApi::class.java)
    }
}
