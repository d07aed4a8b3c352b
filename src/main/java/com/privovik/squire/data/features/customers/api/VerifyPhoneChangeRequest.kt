/*
 * Request body pairing a verification code with the new phone under different JSON keys.
 */
package com.privovik.squire.data.features.customers.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class VerifyPhoneChangeRequest(
    @Json(name = "phoneVerificationToken") val code: String,
    @Json(name = "phone") val newPhone: String,
)
