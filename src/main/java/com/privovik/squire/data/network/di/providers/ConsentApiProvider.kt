/*
 * Supplies ConsentApi by having the injected Retrofit generate an implementation of that interface
 * on each get call.
 */
package com.privovik.squire.data.network.di.providers

import consent.api.ConsentApi
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Inject
import javax.inject.Provider

class ConsentApiProvider @Inject constructor(
    private val retrofit: Retrofit,
) : Provider<ConsentApi> {
    override fun get(): ConsentApi = retrofit.create()
}
