/*
 * Declares the Retrofit endpoints for appointments; each returns an RxJava Single, so no request
 * is sent until the Single is subscribed. Lookups come in pairs: the brand variant adds a brandId
 * path segment and the flagship variant leaves it out.
 */
package com.privovik.squire.data.network.apis

import io.reactivex.Single

import com.privovik.entities.Appointment
import com.privovik.squire.data.network.requests.NewAppointmentRequest
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.ValidationResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AppointmentsApi {

	@GET("appointment/{appointmentId}")
	fun getAppointment(@Path("appointmentId") appointmentId: String): Single<Appointment>

	/**
	 * Path values are matched to the template by name, so the order of confirmationCode and
	 * brandId in the parameter list does not matter.
	 */
	@GET("brand/{brandId}/appointment/confirmation/{confirmationCode}")
	fun getBrandedAppointmentByConfirmationCode(
		@Path("confirmationCode") confirmationCode: String,
		@Path("brandId") brandId: String
	): Single<ApptByConfirmationResponse>

	@GET("appointment/confirmation/{confirmationCode}")
	fun getFlagshipAppointmentByConfirmationCode(@Path("confirmationCode") confirmationCode: String): Single<ApptByConfirmationResponse>

	@GET("brand/{brandId}/customer/{customerId}/appointment")
	fun getBrandedAllAppointments(
		@Path("brandId") brandId: String,
		@Path("customerId") customerId: String
	): Single<ApptByConfirmationResponse>

	@GET("customer/{customerId}/appointment")
	fun getFlagshipAllAppointments(@Path("customerId") customerId: String): Single<ApptByConfirmationResponse>

	@POST("appointment/validate")
	fun validateAppointment(@Body appointment: AppointmentForValidation): Single<ValidationResult>

	/**
	 * Both creation calls take the same NewAppointmentRequest and differ only in the path,
	 * customer/appointment versus appointment.
	 */
	@POST("customer/appointment")
	fun createAppointmentAuthorized(@Body request: NewAppointmentRequest): Single<Appointment>

	@POST("appointment")
	fun createAppointment(@Body request: NewAppointmentRequest): Single<Appointment>

	/**
	 * JvmSuppressWildcards keeps the map's value type as plain Any? in the Java signature, because
	 * Retrofit rejects a wildcard in a parameter type.
	 */
	@PUT("appointment/{appointmentId}")
	fun updateAppointment(
		@Path("appointmentId") appointmentId: String,
		@Body fields: Map<String, @JvmSuppressWildcards Any?>
	): Single<Appointment>
}
