/*
 * Request body pairing a verification code with the new email under different JSON keys.
 */
package com.privovik.squire.data.features.customers.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class VerifyEmailChangeRequest(
    @Json(name = "emailVerificationToken") val code: String,
    @Json(name = "email") val newEmail: String,
)
