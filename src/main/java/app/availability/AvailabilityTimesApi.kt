/*
 * Retrofit suspend endpoints for availability, each under a barber or a shop path. They fetch a
 * range of days, the next free time, or alternatives for a day or a date-time, and each returns
 * its response inside Result. Barber range and next-time calls take a duration, while shop calls
 * and all alternatives calls take serviceIds as one string query value.
 */
package app.availability

import com.privovik.squire.data.features.times.BarberAvailabilityDayResponse
import com.privovik.squire.data.features.times.DateTimeAlternativesResponse
import com.privovik.squire.data.features.times.NextBarberAvailableTimeResponse
import com.privovik.squire.data.features.times.NextShopAvailableTimeResponse
import com.privovik.squire.data.features.times.ShopAvailabilityDayResponse
import errors.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AvailabilityTimesApi {

    /**
     * Sends the from and to strings exactly as the caller formats them; all four parameters are
     * non-null, so each is always sent.
     */
    @GET("barber/{barberId}/availability")
    suspend fun barberAvailability(
        @Path("barberId") barberId: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("duration") duration: Long
    ): Result<List<BarberAvailabilityDayResponse>>

    /**
     * The shop goes as a query parameter and the barber in the path; the search starts at from and
     * has no end bound.
     */
    @GET("barber/{barberId}/availability/next")
    suspend fun nextBarberAvailableTime(
        @Path("barberId") barberId: String,
        @Query("shopId") shopId: String,
        @Query("from") from: String,
        @Query("duration") duration: Long
    ): Result<NextBarberAvailableTimeResponse>

    /**
     * Uses the same path as barberAlternativesForDateTime; the two differ only in sending day or
     * dateTime.
     */
    @GET("barber/{barberId}/alternatives")
    suspend fun barberAlternativesForDate(
        @Path("barberId") barberId: String,
        @Query("day") day: String,
        @Query("serviceIds") serviceIds: String
    ): Result<DateTimeAlternativesResponse>

    @GET("barber/{barberId}/alternatives")
    suspend fun barberAlternativesForDateTime(
        @Path("barberId") barberId: String,
        @Query("dateTime") dateTime: String,
        @Query("serviceIds") serviceIds: String
    ): Result<DateTimeAlternativesResponse>

    /**
     * Lists days like the barber call but takes serviceIds instead of a duration.
     */
    @GET("shop/{shopId}/availability")
    suspend fun shopAvailability(
        @Path("shopId") shopId: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("serviceIds") serviceIds: String
    ): Result<List<ShopAvailabilityDayResponse>>

    /**
     * Like nextBarberAvailableTime, but the shop is in the path and services replace the duration.
     */
    @GET("shop/{shopId}/availability/next")
    suspend fun nextShopAvailableTime(
        @Path("shopId") shopId: String,
        @Query("from") from: String,
        @Query("serviceIds") serviceIds: String
    ): Result<NextShopAvailableTimeResponse>

    /**
     * Uses the same path as shopAlternativesForDateTime; only the day query differs.
     */
    @GET("shop/{shopId}/alternatives")
    suspend fun shopAlternativesForDate(
        @Path("shopId") shopId: String,
        @Query("day") day: String,
        @Query("serviceIds") serviceIds: String
    ): Result<DateTimeAlternativesResponse>

    @GET("shop/{shopId}/alternatives")
    suspend fun shopAlternativesForDateTime(
        @Path("shopId") shopId: String,
        @Query("dateTime") dateTime: String,
        @Query("serviceIds") serviceIds: String
    ): Result<DateTimeAlternativesResponse>
}
