/*
 * Holds the waiting list API for injection and adds no methods.
 */
package com.privovik.squire.data.repositories

import com.privovik.squire.data.network.apis.WaitingListApi

import javax.inject.Inject

class WaitingListRepository @Inject constructor(
    val api: WaitingListApi,
) {

}
