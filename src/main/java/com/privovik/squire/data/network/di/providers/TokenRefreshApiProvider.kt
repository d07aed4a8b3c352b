/*
 * Supplies TokenRefreshApi from whichever Retrofit is injected here, generating a new
 * implementation on each get call.
 */
package com.privovik.squire.data.network.di.providers

import app.auth3.TokenRefreshApi
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.create

class TokenRefreshApiProvider @Inject constructor(
    private val retrofit: Retrofit
) : Provider<TokenRefreshApi> {
    override fun get() = retrofit.create<TokenRefreshApi>()
}
