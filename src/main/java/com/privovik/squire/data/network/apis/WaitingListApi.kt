/*
 * Retrofit endpoint that posts a waiting-list request and emits the resulting Appointment through
 * an RxJava Single.
 */
package com.privovik.squire.data.network.apis

import io.reactivex.Single

import com.privovik.entities.Appointment
import com.privovik.squire.data.network.requests.AddToWaitingListRequest

import retrofit2.http.Body
import retrofit2.http.POST

interface WaitingListApi {

	@POST("customer/waiting-list")
	fun addToWaitingList(@Body addToWaitingListRequest: AddToWaitingListRequest): Single<Appointment>
}
