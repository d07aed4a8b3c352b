/*
 * Retrofit endpoints for text search, a brand's home locations and one shop's details, each
 * returning an RxJava Single that emits one parsed body or an error.
 */
package com.privovik.squire.data.network.apis

import io.reactivex.Single

import com.privovik.entities.Shop
import com.privovik.squire.data.network.responses.HomeLocationsResponse
import com.privovik.squire.data.network.responses.SearchResult

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationsApi {
	/**
	 * Retrofit omits null query values, so a null brandId sends the search unfiltered.
	 */
	@GET("search")
	fun search(
		@Query("term") term: String,
		@Query("filters[brandId]") brandId: String? = null
	): Single<List<SearchResult>>

	/**
	 * Optional shopId, lat and lng are added after the fixed include list only when non-null.
	 */
	@GET("home/{brandId}?include=photos,address,brand,waitingLists")
	fun getHomeLocations(
		@Path("brandId") brandId: String,
		@Query("shopId") shopId: String? = null,
		@Query("lat") latitude: Double? = null,
		@Query("lng") longitude: Double? = null
	): Single<HomeLocationsResponse>


	@GET("shop/{shopId}?include=services,photos,address,reward,schedules,waitingLists,logo,staticMap,brand")
	fun getShop(@Path("shopId") shopId: String): Single<Shop>

}
