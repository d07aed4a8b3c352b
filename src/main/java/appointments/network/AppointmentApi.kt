/*
 * Retrofit interface for appointment endpoints. Three suspend GET calls read customer state,
 * optionally narrowed to one brand, or a single appointment by id, and one POST call validates a
 * promo code. Each response type is wrapped in the Result type from errors.
 */
package appointments.network

import com.privovik.squire.data.features.appointments.api.AppointmentResponse
import com.privovik.squire.data.features.appointments.api.AppointmentsResponse
import com.privovik.squire.data.features.appointments.api.ValidatePromoCodeRequest
import com.privovik.squire.data.features.appointments.api.ValidatePromoCodeResponse
import errors.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AppointmentApi {

    /**
     * customerId and brandId are substituted into the path, while include is sent as a query
     * parameter.
     */
    @GET("customer/{customerId}/brand/{brandId}/state")
    suspend fun getCustomerBrandState(
        @Path("customerId") customerId: String,
        @Path("brandId") brandId: String,
        @Query("include") include: String
    ): Result<AppointmentsResponse>


    /**
     * Returns the same response type as the brand-scoped call, but the path has no brand segment.
     */
    @GET("customer/{customerId}/state")
    suspend fun getCustomerState(
        @Path("customerId") customerId: String,
        @Query("include") include: String
    ): Result<AppointmentsResponse>


    @GET("appointment/{id}")
    suspend fun getAppointment(
        @Path("id") appointmentId: String,
        @Query("include") include: String
    ): Result<AppointmentResponse>


    /**
     * The request object becomes the HTTP body, encoded by the converter configured on the
     * Retrofit instance.
     */
    @POST("appointment/validate")
    suspend fun validatePromoCode(@Body body: ValidatePromoCodeRequest): Result<ValidatePromoCodeResponse>


}
