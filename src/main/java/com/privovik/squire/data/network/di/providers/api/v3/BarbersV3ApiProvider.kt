/*
 * Builds the BarberApi implementation by calling retrofit.create on the FlagshipV3-qualified
 * Retrofit instance, each time get is called.
 */
package com.privovik.squire.data.network.di.providers.api.v3

import app.barbers.BarberApi
import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class BarbersV3ApiProvider @Inject constructor(
    @FlagshipV3 val retrofit: Retrofit
) : Provider<BarberApi> {
    override fun get(): BarberApi {
        return retrofit.create(BarberApi::class.java)
    }
}
