/*
 * Builds the AppointmentApi implementation by calling retrofit.create on the Retrofit instance
 * injected under the FlagshipV3 qualifier, each time get is called.
 */
package com.privovik.squire.data.network.di.providers.api.v3

import appointments.network.AppointmentApi
import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class AppointmentsV3ApiProvider @Inject constructor(
    @FlagshipV3 val retrofit: Retrofit
) : Provider<AppointmentApi> {
    override fun get(): AppointmentApi {
        return retrofit.create(AppointmentApi::class.java)
    }
}
