/*
 * Builds the UsersApi implementation by calling retrofit.create on the Retrofit instance injected
 * under the FlagshipV3 qualifier, each time get is called.
 */
package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.features.users.UsersApi
import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class UsersApiProvider @Inject constructor(
    @FlagshipV3
    val retrofit: Retrofit
) : Provider<UsersApi> {

    override fun get(): UsersApi {
        return retrofit.create(UsersApi::class.java)
    }
}
