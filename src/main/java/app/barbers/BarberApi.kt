/*
 * Retrofit endpoints that read one barber with photos and shop embedded, and the professionals of
 * a shop with an optional include list.
 */
package app.barbers

import com.privovik.squire.data.features.barbers.api.BarberResponse
import com.privovik.squire.data.features.barbers.api.ProfessionalResponse
import errors.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BarberApi {

    @GET("barber/{barberId}?include=photos,shop")
    suspend fun getBarber(@Path("barberId") barberId: String): Result<BarberResponse>

    /**
     * Retrofit leaves a null include out of the query string.
     */
    @GET("shop/{shopId}/professional")
    suspend fun getProfessionals(
        @Path("shopId") shopId: String,
        @Query("include") include: String? = null,
    ): Result<List<ProfessionalResponse>>

}
