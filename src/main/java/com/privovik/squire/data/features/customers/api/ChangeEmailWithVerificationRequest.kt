/*
 * Carries the new address for an email change, serialized as a single "email" member.
 */
package com.privovik.squire.data.features.customers.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeEmailWithVerificationRequest(
    @Json(name = "email")
    val newEmail: String
)
