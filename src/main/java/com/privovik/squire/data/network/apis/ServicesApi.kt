/*
 * Retrofit endpoints that load a shop's services, either all of them or, through the overload
 * taking barberId, only those under that barber's path.
 */
package com.privovik.squire.data.network.apis

import io.reactivex.Single

import com.privovik.entities.Service

import retrofit2.http.GET
import retrofit2.http.Path

interface ServicesApi {

	@GET("shop/{shopId}/service")
	fun loadServices(@Path("shopId") shopId: String): Single<List<Service>>

	@GET("shop/{shopId}/barber/{barberId}/service")
	fun loadServices(
		@Path("shopId") shopId: String,
		@Path("barberId") barberId: String
	): Single<List<Service>>
}
