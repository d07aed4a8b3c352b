/*
 * Request body for an update check, written by Moshi as a JSON object with three required string
 * fields.
 */
package com.privovik.splash.forceupdate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckUpdateRequest(
    @Json(name = "platform")
    val platform: String,
    @Json(name = "applicationId")
    val applicationId: String,
    @Json(name = "version")
    val version: String
)
