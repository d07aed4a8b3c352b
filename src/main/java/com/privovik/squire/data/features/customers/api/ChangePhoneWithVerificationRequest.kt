package com.privovik.squire.data.features.customers.api

import mw.Json
import mw.JsonClass

/**
 * Request body sending the new number under the JSON key "phone".
 */
@JsonClass(generateAdapter = true)
data class ChangePhoneWithVerificationRequest(
    @Json("phone")
   val newPhone: String
)
