/*
 * Declares Retrofit endpoints for customer profile changes and payment cards as suspend functions,
 * each returning its response wrapped in errors.Result. Retrofit fills each {customerId} segment
 * from the matching @Path argument and sends @Body objects through its configured converter. The
 * relative paths resolve against the client's base URL.
 */
package customer.network

import com.privovik.common.data.payment.cards.PaymentCardResponse
import com.privovik.squire.data.features.customers.api.ChangeEmailWithVerificationRequest
import com.privovik.squire.data.features.customers.api.ChangePhoneWithVerificationRequest
import com.privovik.squire.data.features.customers.api.CustomerResponse
import com.privovik.squire.data.features.customers.api.NewPaymentCardRequest
import com.privovik.squire.data.features.customers.api.UpdateCustomerRequest
import com.privovik.squire.data.features.customers.api.UpdateCustomerRequiredInformationRequest
import com.privovik.squire.data.features.customers.api.VerifyEmailChangeRequest
import com.privovik.squire.data.features.customers.api.VerifyPhoneChangeRequest
import errors.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerApi2 {
    /**
     * The include argument becomes a query parameter, so customerId "42" yields PUT
     * customer/42?include= followed by the given string.
     */
    @PUT("customer/{customerId}")
    suspend fun updateCustomer(
        @Path("customerId") customerId: String,
        @Body updateRequest: UpdateCustomerRequest,
        @Query("include") include: String,
    ): Result<CustomerResponse>

    /**
     * Uses the same PUT path and include parameter as updateCustomer; the two calls differ only in
     * the request body type they send.
     */
    @PUT("customer/{customerId}")
    suspend fun updateRequiredInformation(
        @Path("customerId") customerId: String,
        @Body updateRequest: UpdateCustomerRequiredInformationRequest,
        @Query("include") include: String,
    ): Result<CustomerResponse>

    /**
     * The path carries no customer id, unlike changePhone, so whatever identifies the change has
     * to travel in the body.
     */
    @POST("customer/verify-phone")
    suspend fun verifyPhoneChange(@Body request: VerifyPhoneChangeRequest): Result<CustomerResponse>

    /**
     * Shares its trailing-slash path with addPaymentCard, which uses POST on the same address.
     */
    @GET("customer/{customerId}/payment-card/")
    suspend fun getPaymentCards(@Path("customerId") customerId: String): Result<List<PaymentCardResponse>>

    @POST("customer/verify-email")
    suspend fun verifyEmailChange(@Body request: VerifyEmailChangeRequest): Result<CustomerResponse>

    @POST("customer/{customerId}/payment-card/")
    suspend fun addPaymentCard(
        @Path("customerId") customerId: String, @Body newCard: NewPaymentCardRequest
    ): Result<PaymentCardResponse>

    /**
     * changePhone and changeEmail post to per-customer paths, while verifyPhoneChange and
     * verifyEmailChange post to fixed paths with no id.
     */
    @POST("customer/{customerId}/change-phone")
    suspend fun changePhone(
        @Path("customerId") customerId: String, @Body request: ChangePhoneWithVerificationRequest
    ): Result<CustomerResponse>

    @POST("customer/{customerId}/change-email")
    suspend fun changeEmail(
        @Path("customerId") customerId: String, @Body request: ChangeEmailWithVerificationRequest
    ): Result<CustomerResponse>
}
