package com.privovik.squire.data.network.apis

import reactive.AsyncResult

import com.privovik.entities.Appointment
import com.privovik.squire.data.network.requests.AddToWaitingListRequest

import retrofit2.http.Body
import retrofit2.http.POST

interface WaitingListApi {

	/**
	 * The server answers with the Appointment it created for this waiting-list entry.
	 */
	@POST("customer/waiting-list")
	fun addToWaitingList(@Body addToWaitingListRequest: AddToWaitingListRequest): AsyncResult<Appointment>
}
