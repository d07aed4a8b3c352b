package com.privovik.squire.data.features.customers.api

import mw.Json
import mw.JsonClass

/**
 * Both names are nullable, so either may be sent as null.
 */
@JsonClass(generateAdapter = true)
data class UpdateCustomerRequest(
    @Json("firstName")
    val firstName: String?,
    @Json("lastName")
    val lastName: String?
)
