/*
 * Builds the TokenService implementation by calling retrofit.create on the FlagshipV3-qualified
 * Retrofit instance, each time get is called.
 */
package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import app.core2.TokenService
import retrofit2.Retrofit

class PayfacV3ApiProvider @Inject constructor(
    @FlagshipV3
    val retrofit: Retrofit
) : Provider<TokenService> {
    override fun get(): TokenService {
        return retrofit.create(TokenService::class.java)
    }
}
