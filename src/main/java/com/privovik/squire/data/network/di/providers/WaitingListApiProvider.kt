/*
 * Supplies WaitingListApi by asking the injected Retrofit to generate an implementation on each
 * get call.
 */
package com.privovik.squire.data.network.di.providers

import com.privovik.squire.data.network.apis.WaitingListApi
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Inject
import javax.inject.Provider

class WaitingListApiProvider @Inject constructor(
    private val retrofit: Retrofit
) : Provider<WaitingListApi> {
    override fun get() = retrofit.create<WaitingListApi>()
}
