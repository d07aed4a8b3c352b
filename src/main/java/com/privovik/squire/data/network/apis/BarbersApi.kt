package com.privovik.squire.data.network.apis

import io.reactivex.Single

import com.privovik.entities.Professional

import retrofit2.http.GET
import retrofit2.http.Path

interface BarbersApi {

	@GET("shop/{shopId}/barber")
	fun getBarbers(@Path("shopId") shopId: String): Single<List<Professional>>
}
