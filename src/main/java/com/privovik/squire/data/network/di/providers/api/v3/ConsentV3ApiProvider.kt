/*
 * Builds the ConsentApi implementation by calling retrofit.create on the FlagshipV3-qualified
 * Retrofit instance, each time get is called.
 */
package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import consent.api2.ConsentApi
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class ConsentV3ApiProvider @Inject constructor(
    @FlagshipV3 val retrofit: Retrofit
) : Provider<ConsentApi> {
    override fun get(): ConsentApi {
        return retrofit.create(ConsentApi::class.java)
    }
}
