/*
 * Declares the Retrofit endpoints for the customer account: profile, payment cards, email and
 * phone changes with their verification codes, notifications, sign-up and sign-in. Calls that
 * return data give an RxJava Single. deletePaymentCard and updateCustomerNotifications return a
 * Completable, which reports only success or failure. Several calls send a loose map body, so the
 * caller chooses the field names.
 */
package com.privovik.squire.data.network.apis

import io.reactivex.Single

import com.privovik.entities.Customer
import com.privovik.entities.PaymentCard
import com.privovik.squire.data.network.requests.NewCardRequest
import com.privovik.squire.data.network.requests.SignupRequest
import com.privovik.squire.data.network.requests.UpdateCustomerRequiredInformationRequest
import com.privovik.squire.data.network.requests.UpdateNameRequest
import com.privovik.squire.data.network.requests.UpdateNotificationsRequest
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse.ProfileState
import com.privovik.squire.data.network.responses.AuthResponse
import com.privovik.squire.data.network.responses.UserResponse
import io.reactivex.Completable
import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface CustomerApi {

	/**
	 * A null authorization leaves the header out, so the token of the session is used.
	 */
	@GET("customer")
	fun getCustomer(@Header("Authorization") authorization: String? = null): Single<Customer>

	@GET("customer/{customerId}/card")
	fun getAllPaymentCards(@Path("customerId") customerId: String): Single<List<PaymentCard>>

	@POST("customer/{customerId}/card")
	fun createPaymentCard(@Path("customerId") customerId: String, @Body request: NewCardRequest): Single<PaymentCard>

	@PUT("customer/{customerId}/card/{cardId}")
	fun updatePaymentCard(
		@Path("customerId") customerId: String,
		@Path("cardId") cardId: String,
		@Body fields: Map<String, @JvmSuppressWildcards Any?>
	): Single<PaymentCard>

	@DELETE("customer/{customerId}/card/{cardId}")
	fun deletePaymentCard(@Path("customerId") customerId: String, @Path("cardId") cardId: String): Completable

	/**
	 * updateCustomer, changeEmail and changePhone all send a PUT to customer/{customerId}. Only
	 * their bodies differ, plus an extra header for changePhone.
	 */
	@PUT("customer/{customerId}")
	fun updateCustomer(@Path("customerId") customerId: String, @Body request: UpdateNameRequest): Single<Customer>

	/**
	 * Returns ProfileState, the type nested in ApptByConfirmationResponse, rather than a Customer.
	 */
	@PUT("customer/{customerId}/required-information")
	fun updateRequiredInformation(
		@Path("customerId") customerId: String,
		@Body request: UpdateCustomerRequiredInformationRequest
	): Single<ProfileState>

	/**
	 * Under Multipart, an unnamed Part must be a MultipartBody.Part, which carries its own form
	 * field name and content.
	 */
	@Multipart
	@POST("customer/{customerId}/photo")
	fun uploadPhoto(@Path("customerId") customerId: String, @Part photo: MultipartBody.Part): Single<Customer>

	@PUT("customer/{customerId}")
	fun changeEmail(@Path("customerId") customerId: String, @Body fields: Map<String, @JvmSuppressWildcards Any?>): Single<Customer>

	/**
	 * Unlike getCustomer, authorization has no default here, so callers must pass a token or an
	 * explicit null.
	 */
	@PUT("customer/{customerId}")
	fun changePhone(
		@Path("customerId") customerId: String,
		@Body fields: Map<String, @JvmSuppressWildcards Any?>,
		@Header("Authorization") authorization: String?
	): Single<Customer>

	/**
	 * Both verification calls post a map body and get a Customer back.
	 */
	@POST("customer/verify-email")
	fun verifyEmailCode(@Body fields: Map<String, @JvmSuppressWildcards Any?>): Single<Customer>

	@POST("customer/verify-phone")
	fun verifyPhoneCode(@Body fields: Map<String, @JvmSuppressWildcards Any?>): Single<Customer>

	@GET("user")
	fun getCurrentUser(): Single<UserResponse>

	@PUT("customer/{customerId}/notifications")
	fun updateCustomerNotifications(@Path("customerId") customerId: String, @Body request: UpdateNotificationsRequest): Completable

	@POST("signup")
	fun signUp(@Body request: SignupRequest): Single<AuthResponse>

	/**
	 * Map<String, String> needs no JvmSuppressWildcards because Kotlin emits no wildcard for the
	 * final String type.
	 */
	@PUT("user/password")
	fun changePassword(@Body body: Map<String, String>): Single<ResponseBody>

	@POST("google-login")
	fun signInWithGoogle(@Body fields: Map<String, @JvmSuppressWildcards Any?>): Single<AuthResponse>
}
