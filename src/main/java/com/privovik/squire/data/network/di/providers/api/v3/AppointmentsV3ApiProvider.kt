package com.privovik.squire.data.network.di.providers.api.v3

import appointments.AppointmentsV3Api
import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class AppointmentsV3ApiProvider @Inject constructor(
    @FlagshipV3 val retrofit: Retrofit
) : Provider<AppointmentsV3Api> {
    /**
     * Each call builds a new proxy from the FlagshipV3 Retrofit, and nothing here caches it.
     */
    override fun get(): AppointmentsV3Api {
        return retrofit.create(AppointmentsV3Api::class.java)
    }
}
