/*
 * Declares the Retrofit endpoints for a shop's barbers, their schedules and their free times, each
 * returning an RxJava Single. Free times can be requested for one barber, sized by a duration
 * query, or for the whole shop, sized by the serviceIds query. The next-available-time pair splits
 * the same way and returns a NextTimeResponse instead of a list of days.
 */
package com.privovik.squire.data.network.apis

import io.reactivex.Single

import com.privovik.entities.Professional
import com.privovik.entities.Schedule
import com.privovik.squire.data.network.responses.BarberAccessRequest
import com.privovik.squire.data.network.responses.BarberAccessResponse
import com.privovik.squire.data.network.responses.DayResponse
import com.privovik.squire.data.network.responses.NextTimeResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BarbersApi {

	@GET("shop/{shopId}/barber")
	fun getBarbers(@Path("shopId") shopId: String): Single<List<Professional>>

	/**
	 * from and to are sent as plain strings, so the caller must format the dates the way the
	 * server expects.
	 */
	@GET("barber/{barberId}/times")
	fun getBarberTimes(
		@Path("barberId") barberId: String,
		@Query("from") from: String,
		@Query("to") to: String,
		@Query("duration") duration: Int
	): Single<List<DayResponse>>

	/**
	 * serviceIds is a single query value, so the caller must join several ids into one string
	 * first.
	 */
	@GET("shop/{shopId}/times")
	fun getShopTimes(
		@Path("shopId") shopId: String,
		@Query("from") from: String,
		@Query("to") to: String,
		@Query("serviceIds") serviceIds: String
	): Single<List<DayResponse>>

	@GET("shop/{shopId}/schedule")
	fun getShopSchedule(@Path("shopId") shopId: String): Single<List<Schedule>>

	@GET("barber/{barberId}/schedule")
	fun getBarberSchedule(@Path("barberId") barberId: String): Single<List<Schedule>>

	@POST("barber/{barberId}/access")
	fun checkBarberAccessCode(
		@Path("barberId") barberId: String,
		@Body request: BarberAccessRequest
	): Single<BarberAccessResponse>

	@GET("shop/{shopId}/times/next")
	fun getShopNextAvailableTime(
		@Path("shopId") shopId: String,
		@Query("serviceIds") serviceIds: String,
		@Query("from") from: String
	): Single<NextTimeResponse>

	@GET("shop/{shopId}/barber/{barberId}/times/next")
	fun getBarberNextAvailableTime(
		@Path("shopId") shopId: String,
		@Path("barberId") barberId: String,
		@Query("duration") duration: Int,
		@Query("from") from: String
	): Single<NextTimeResponse>
}
