package com.privovik.squire.data.network.apis

import io.reactivex.Single

import com.privovik.entities.Customer
import com.privovik.entities.PaymentCard

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CustomerApi {

	/**
	 * A null authorization leaves the header out, so the token of the session is used.
	 */
	@GET("customer")
	fun getCustomer(@Header("Authorization") authorization: String? = null): Single<Customer>

	@GET("customer/{customerId}/card")
	fun getAllPaymentCards(@Path("customerId") customerId: String): Single<List<PaymentCard>>
}
