/*
 * Builds the WaitingListApi2 implementation by calling retrofit.create on the FlagshipV3-qualified
 * Retrofit instance, each time get is called.
 */
package com.privovik.squire.data.network.di.providers.api.v3

import com.privovik.squire.data.network.di.qualifiers.FlagshipV3
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit
import app.waitinglist.network.WaitingListApi2

class WaitingListsV3ApiProvider @Inject constructor(
    @FlagshipV3 val retrofit: Retrofit
) : Provider<WaitingListApi2> {
    override fun get(): WaitingListApi2 {
        return retrofit.create(WaitingListApi2::class.java)
    }
}
