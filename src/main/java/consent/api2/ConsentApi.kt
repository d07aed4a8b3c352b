/*
 * Declares Retrofit suspend endpoints to read, update and create notification consent, with
 * results wrapped in Result.
 */
package consent.api2

import com.privovik.squire.data.features.consent.api.ConsentNoCustomerRequest
import com.privovik.squire.data.features.consent.api.ConsentUpdateRequest
import com.privovik.squire.data.features.consent.api.ConsentV3Response
import errors.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ConsentApi {
    /**
     * Path values bind by annotation name, not position, so shopId listed first still fills the
     * second URL segment.
     */
    @GET("customer/{customerId}/shop/{shopId}/notifications-consent")
    suspend fun getNotificationsConsent(
        @Path("shopId")
        shopId: String,
        @Path("customerId")
        customerId: String
    ): Result<ConsentV3Response>

    /**
     * Result<Unit> carries only success or failure, with no response body.
     */
    @PUT("customer/{customerId}/shop/{shopId}/notifications-consent")
    suspend fun updateNotificationsConsent(
        @Path("shopId")
        shopId: String,
        @Path("customerId")
        customerId: String,
        @Body
        consentUpdateRequest: ConsentUpdateRequest
    ): Result<Unit>

    /**
     * Creates consent at shop level with no customer in the path.
     */
    @POST("shop/{shopId}/notifications-consent")
    suspend fun createShopConsent(
        @Path("shopId")
        shopId: String,
        @Body
        consentNoCustomerRequest: ConsentNoCustomerRequest
    ): Result<ConsentV3Response>
}
