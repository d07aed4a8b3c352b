/*
 * Declares Retrofit suspend GET calls for a shop's services or for one barber's services at that
 * shop, each wrapped in Result.
 */
package shop.services

import com.privovik.squire.data.features.services.api.BarberServiceResponse
import com.privovik.squire.data.features.services.api.ShopServiceResponse
import errors.Result
import retrofit2.http.GET
import retrofit2.http.Path

interface ShopServiceApi {

    @GET("/v2/shop/{shopId}/service")
    suspend fun fetchShopServices(@Path("shopId") shopId: String): Result<List<ShopServiceResponse>>

    /**
     * Paths bind by name, so the argument order can differ from the URL's without error.
     */
    @GET("/v2/shop/{shopId}/barber/{barberId}/service")
    suspend fun fetchBarberServices(@Path("barberId") barberId: String, @Path("shopId") shopId: String): Result<List<BarberServiceResponse>>

}
