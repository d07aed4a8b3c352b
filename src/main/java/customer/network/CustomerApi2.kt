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
import q70.a_2
import q70.f_2
import q70.o_2
import q70.p_2
import q70.s_2
import q70.t_2

/**
 * Every call returns errors.Result, so callers handle failure through that type rather than by
 * catching exceptions.
 */
interface CustomerApi2 {
    /**
     * This shares its path and annotation with updateRequiredInformation; only the request body
     * type differs. A path change must be made in both.
     */
    @p_2("customer/{customerId}")
    suspend fun updateCustomer(
        @s_2("customerId") customerId: String,
        @a_2 updateRequest: UpdateCustomerRequest,
        @t_2("include") include: String,
    ): Result<CustomerResponse>

    /**
     * The include value is sent as a query parameter, as in updateCustomer, so both requests can
     * ask for the same extra data in the response.
     */
    @p_2("customer/{customerId}")
    suspend fun updateRequiredInformation(
        @s_2("customerId") customerId: String,
        @a_2 updateRequest: UpdateCustomerRequiredInformationRequest,
        @t_2("include") include: String,
    ): Result<CustomerResponse>

    /**
     * Unlike change-phone, this path has no customer id, so the request body is the only input.
     */
    @o_2("customer/verify-phone")
    suspend fun verifyPhoneChange(@a_2 request: VerifyPhoneChangeRequest): Result<CustomerResponse>

    /**
     * The path ends with a slash, the same as addPaymentCard. Keep both paths identical so they
     * address the same resource.
     */
    @f_2("customer/{customerId}/payment-card/")
    suspend fun getPaymentCards(@s_2("customerId") customerId: String): Result<List<PaymentCardResponse>>

    @o_2("customer/verify-email")
    suspend fun verifyEmailChange(@a_2 request: VerifyEmailChangeRequest): Result<CustomerResponse>

    @o_2("customer/{customerId}/payment-card/")
    suspend fun addPaymentCard(
        @s_2("customerId") customerId: String, @a_2 newCard: NewPaymentCardRequest
    ): Result<PaymentCardResponse>

    /**
     * This starts a phone change, and verifyPhoneChange completes it. changeEmail and
     * verifyEmailChange follow the same two-step pattern.
     */
    @o_2("customer/{customerId}/change-phone")
    suspend fun changePhone(
        @s_2("customerId") customerId: String, @a_2 request: ChangePhoneWithVerificationRequest
    ): Result<CustomerResponse>

    @o_2("customer/{customerId}/change-email")
    suspend fun changeEmail(
        @s_2("customerId") customerId: String, @a_2 request: ChangeEmailWithVerificationRequest
    ): Result<CustomerResponse>
}
