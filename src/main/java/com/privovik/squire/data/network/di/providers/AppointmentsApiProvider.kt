/*
 * Supplies the AppointmentsApi client by having the injected Retrofit generate a proxy
 * implementation of that interface on each get call.
 */
package com.privovik.squire.data.network.di.providers

import com.privovik.squire.data.network.apis.AppointmentsApi
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Inject
import javax.inject.Provider

class AppointmentsApiProvider @Inject constructor(
    private val retrofit: Retrofit,
) : Provider<AppointmentsApi> {
    override fun get(): AppointmentsApi = retrofit.create()
}
