/*
 * Builds the AvailabilityTimesApi implementation by calling retrofit.create on the
 * FlagshipV3-qualified Retrofit instance, each time get is called.
 */
package com.privovik.squire.data.network.di.providers.api.v3

import app.availability.AvailabilityTimesApi
import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class TimesApiProvider @Inject constructor(
    @FlagshipV3
    val retrofit: Retrofit
) : Provider<AvailabilityTimesApi> {
    override fun get(): AvailabilityTimesApi {
        return retrofit.create(AvailabilityTimesApi::class.java)
    }
}
