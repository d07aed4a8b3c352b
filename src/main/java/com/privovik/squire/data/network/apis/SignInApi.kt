/*
 * Retrofit endpoints for code-based sign-in: a code is requested by phone, email or username, and
 * a verification token is exchanged for an AuthResponse at code-login, alongside device-token
 * registration and logout. The nested data classes are the request bodies, serialized by whatever
 * converter the Retrofit instance uses.
 */
package com.privovik.squire.data.network.apis

import io.reactivex.Completable
import io.reactivex.Single

import com.privovik.squire.data.network.requests.SetDeviceTokenRequest
import com.privovik.squire.data.network.responses.AuthEmailResponse
import com.privovik.squire.data.network.responses.AuthPhoneResponse
import com.privovik.squire.data.network.responses.AuthResponse
import com.privovik.squire.data.network.responses.AuthUsernameResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SignInApi {

    /**
     * All three code requests share the auth-code path; only the body's fields and the declared
     * response type tell them apart.
     */
    @POST("auth-code")
    fun requestAuthCodeByPhone(@Body body: RequestCodeByPhoneRequest): Single<AuthPhoneResponse>

    @POST("auth-code")
    fun requestAuthCodeByMail(@Body body: EmailRequestCodeRequest): Single<AuthEmailResponse>

    @POST("auth-code")
    fun requestAuthCodeByUsername(@Body body: UsernameRequestCodeRequest): Single<AuthUsernameResponse>

    /**
     * Both sign-in calls post to code-login and differ only in which verification token field the
     * body carries.
     */
    @POST("code-login")
    fun signInWithPhoneCode(@Body body: SignInWithPhoneCodeRequest): Single<AuthResponse>

    @POST("code-login")
    fun signInWithEmailCode(@Body body: SignInWithEmailCodeRequest): Single<AuthResponse>

    /**
     * As a Completable this reports only success or failure, and any response body is ignored.
     */
    @POST("user/device-token")
    fun sendDeviceToken(@Body params: SetDeviceTokenRequest): Completable

    @GET("logout")
    fun logout(): Completable

    data class RequestCodeByPhoneRequest(val customerId: String, val phone: String)
    data class EmailRequestCodeRequest(
        val customerId: String,
        val email: String
    )

    data class UsernameRequestCodeRequest(
        val username: String
    )

    data class SignInWithPhoneCodeRequest(
        val customerId: String,
        val phoneVerificationToken: String,
        val email: String? = null,
        val phone: String? = null,
        val lastName: String? = null
    )

    data class SignInWithEmailCodeRequest(
        val customerId: String,
        val emailVerificationToken: String,
        val email: String? = null,
        val phone: String? = null,
        val lastName: String? = null
    )
}
