/*
 * Wraps the appointments API as RxJava Singles and picks branded or flagship endpoints by whether
 * the brand provider returns a non-empty id. Listing appointments needs a customer id, taken from
 * the argument or from the cached current customer. Adding a tip, removing a promo and cancelling
 * all use the same partial update call with a one-key map.
 */
package com.privovik.squire.data.repositories

import com.privovik.entities.Appointment
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.network.apis.AppointmentsApi
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import io.reactivex.Single

import javax.inject.Inject

class AppointmentRepository @Inject constructor(
    val api: AppointmentsApi,
    private val customerRepository: CustomerRepository,
    private val brandInfoProvider: BrandInfoProvider,
) {

    fun fetchAppointment(appointmentId: String): Single<Appointment> = api
        .getAppointment(appointmentId = appointmentId)

    fun fetchAppointmentByConfirmationCode(code: String): Single<ApptByConfirmationResponse> {
        val brandId = brandInfoProvider.getBrandId()
        return when {
            // An empty brand id selects the flagship endpoint, which takes no brand parameter.
            brandId.isNotEmpty() -> api.getBrandedAppointmentByConfirmationCode(
                confirmationCode = code,
                brandId = brandId
            )
            else -> api.getFlagshipAppointmentByConfirmationCode(
                confirmationCode = code
            )
        }
    }

    fun fetchAllAppointments(customerId: String? = null): Single<ApptByConfirmationResponse> {
        // An explicit argument wins; otherwise the cached customer's id is used. A null argument
        // with no cached customer therefore reaches the error below.
        val cid = customerId ?: customerRepository.currentCustomer?.id
        if (cid.isNullOrBlank()) {
            // The failure is returned as an error Single instead of being thrown, so it reaches
            // the subscriber's error handler.
            return Single.error(IllegalStateException("We need to have a customer with id to make this request"))
        }
        val brandId = brandInfoProvider.getBrandId()

        return when {
            brandId.isNotEmpty() -> api.getBrandedAllAppointments(
                brandId = brandId,
                customerId = cid
            )
            else -> api.getFlagshipAllAppointments(customerId = cid)
        }
    }

    fun addTip(appointmentId: String, tipInCents: Int): Single<Appointment> =
        api.updateAppointment(appointmentId, mapOf("tipAmount" to tipInCents))

    fun removePromo(appointmentId: String): Single<Appointment> =
        api.updateAppointment(appointmentId, mapOf("promoCode" to null))

    fun cancelAppointment(appointmentId: String): Single<Appointment> =
        api.updateAppointment(appointmentId, mapOf("status" to Appointment.Status.Cancelled.statusCode))
}
