/*
 * Declares a Retrofit endpoint that loads a brand's home shops, with photos, address, brand and
 * waiting lists included.
 */
package app.shops

import com.privovik.squire.data.features.shops.HomeShopsResponse
import errors.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeShopsApi {

    @GET("home/{brandId}?include=photos,address,brand,waitingLists")
    suspend fun fetchHomeShops(
        @Path("brandId") brandId: String,
        @Query("shopId") shopId: String?,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?
    ): Result<HomeShopsResponse>
}
