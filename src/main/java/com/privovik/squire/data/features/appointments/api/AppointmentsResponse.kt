/*
 * Response carrying a required state and message string, plus an optional single appointment and
 * optional upcoming and past appointment lists.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppointmentsResponse(
    @Json(name = "state")
    val state: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "appointment")
    val appointment: AppointmentResponse?,
    @Json(name = "upcomingAppointments")
    val upcomingAppointments: List<AppointmentResponse>?,
    @Json(name = "pastAppointments")
    val pastAppointments: List<AppointmentResponse>?
)
