/*
 * Builds the CartApi implementation by calling retrofit.create on the FlagshipV3-qualified
 * Retrofit instance, each time get is called.
 */
package com.privovik.squire.data.network.di.providers.api.v3

import cart.api.CartApi
import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class CartApiProvider @Inject constructor(
    @FlagshipV3 val retrofit: Retrofit
) : Provider<CartApi> {
    override fun get(): CartApi {
        return retrofit.create(CartApi::class.java)
    }
}
