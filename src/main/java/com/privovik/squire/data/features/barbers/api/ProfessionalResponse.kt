/*
 * Pairs a barber with the next open time, which may be null, and a required list of Instagram
 * images; the barber is exposed to Java as a plain field.
 */
package com.privovik.squire.data.features.barbers.api

import com.privovik.squire.data.features.common.InstagramPhotoResponse
import java.time.ZonedDateTime
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProfessionalResponse(

    @Json(name = "barber")
    @JvmField
    val barberResponse: BarberResponse,

    @Json(name = "nextAvailableTime")
    val nextAvailableTime: ZonedDateTime?,

    @Json(name = "instagramImages")
    val instagramImages: List<InstagramPhotoResponse>
)
