/*
 * Describes the JSON shape of one waiting-list appointment and maps wire names to Kotlin
 * properties, such as "serviceDuration" to duration and "numberInLine" to waitingListPosition. The
 * adapter beside it builds this object field by field. barber and customer may be null, and
 * services becomes an empty list when its key is absent.
 */
package com.privovik.squire.data.features.appointments.waiting_lists.api

import com.privovik.squire.data.features.appointments.api.AppointmentResponse
import com.privovik.squire.data.features.customers.api.CustomerResponse
import com.privovik.squire.data.features.shops.ShopResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Duration
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class WaitingListAppointmentResponse(
    @Json(name = "day") val day: LocalDate,
    @Json(name = "id") val id: String,
    @Json(name = "serviceDuration") val duration: Duration,
    @Json(name = "tipAmount") val tipAmount: Long,
    @Json(name = "shopId") val shopId: String,
    @Json(name = "shop") val shop: ShopResponse,
    @Json(name = "barber") val barber: AppointmentResponse.Barber?,
    @Json(name = "customer") val customer: CustomerResponse?,
    @Json(name = "numberInLine") val waitingListPosition: Int,
    @Json(name = "services") val services: List<AppointmentResponse.Service> = listOf()
)
