/*
 * Supplies SignInApi by having the injected Retrofit generate an implementation of that interface
 * on each get call.
 */
package com.privovik.squire.data.network.di.providers

import com.privovik.squire.data.network.apis.SignInApi
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Inject
import javax.inject.Provider

class SignInApiProvider @Inject constructor(
    private val retrofit: Retrofit
) : Provider<SignInApi> {
    override fun get() = retrofit.create<SignInApi>()
}
