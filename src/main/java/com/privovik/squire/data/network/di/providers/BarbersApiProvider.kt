/*
 * Supplies BarbersApi as a Retrofit-generated implementation, asking the injected Retrofit for a
 * new proxy on each get call.
 */
package com.privovik.squire.data.network.di.providers

import com.privovik.squire.data.network.apis.BarbersApi
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Inject
import javax.inject.Provider

class BarbersApiProvider @Inject constructor(
    private val retrofit: Retrofit,
) : Provider<BarbersApi> {
    override fun get(): BarbersApi = retrofit.create()
}
