/*
 * Bundles the fields of a new-appointment request into one immutable data class, where only
 * barberId and platform must be given and the rest take defaults.
 */
package com.privovik.squire.data.network.requests

import java.util.Date
import java.util.HashMap

/**
 * Most optional fields default to null, so callers set only what applies. sendNotifications
 * instead defaults to true, and bookedWithAnyBarber and isGooglePay default to false. The customer
 * can be given either as customerId or as a nested NewCustomerRequest.
 */
data class NewAppointmentRequest(val customerId: String? = null,
                                 val customer: NewCustomerRequest? = null,
                                 val barberId: String,
                                 val appointment_service: List<HashMap<String, String>>? = null,
                                 val dateTime: Date? = null,
                                 val tipAmount: Int? = null,
                                 val paymentToken: String? = null,
                                 val paymentCardId: String? = null,
                                 val sendNotifications: Boolean? = true,
                                 val platform: String,
                                 val isRecurring: Boolean? = null,
                                 val recurrEveryNumDays: Int? = null,
                                 val promoCode: String? = null,
                                 val forceSave: Boolean? = null,
                                 val bookedWithAnyBarber: Boolean = false,
                                 val isGooglePay: Boolean = false,
                                 val bookNoPay: Boolean? = null,
                                 val isReservation: Boolean? = null)
