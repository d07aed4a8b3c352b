package com.privovik.squire.data.features.appointments.api

import clock.UtcDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing the request to create a new appointment.
 *
 * @property customerId The ID of the customer.
 * @property customer The details of the new customer.
 * @property barberId The ID of the barber.
 * @property bookedWithAnyBarber Flag indicating if the appointment was booked with any barber.
 * @property services The list of services requested for the appointment.
 * @property selectedTime The scheduled time for the appointment.
 * @property tipAmount The tip amount for the barber.
 * @property paymentToken The payment token for the transaction.
 * @property paymentCardId The ID of the payment card used.
 * @property isGooglePay Flag indicating if Google Pay is used.
 * @property sendNotifications Flag to indicate if notifications should be sent.
 * @property promoCode The promo code applied.
 * @property platform The platform from which the request originates.
 * @property bookNoPay Flag indicating if the appointment is booked without payment.
 * @property isReservation Flag indicating if the appointment is a reservation.
 */
@JsonClass(generateAdapter = true)
data class CreateAppointmentRequest(
    @Json(name = "customerId") val customerId: String?,
    @Json(name = "customer") val customer: CreateCustomerRequest?,
    @Json(name = "barberId") val barberId: String,
    @Json(name = "bookedWithAnyBarber") val bookedWithAnyBarber: Boolean = false,
    @Json(name = "appointment_service") val services: List<AppointmentServiceRequest>,
    @Json(name = "dateTime") val selectedTime: UtcDateTime,
    @Json(name = "tipAmount") val tipAmount: Int? = null,
    @Json(name = "paymentToken") val paymentToken: String? = null,
    @Json(name = "paymentCardId") val paymentCardId: String? = null,
    @Json(name = "isGooglePay") val isGooglePay: Boolean = false,
    @Json(name = "sendNotifications") val sendNotifications: Boolean = true,
    @Json(name = "promoCode") val promoCode: String? = null,
    @Json(name = "platform") val platform: String,
    @Json(name = "bookNoPay") val bookNoPay: Boolean? = null,
    @Json(name = "isReservation") val isReservation: Boolean? = null,
)
