package com.privovik.squire.data.network.requests

import ku.b_2

/**
 * Each b_2 argument repeats its property name exactly, so keep them matched when renaming fields.
 */
data class UpdateCustomerRequiredInformationRequest(
    @field:b_2("firstName") val firstName: String,
    @field:b_2("lastName") val lastName: String,
    @field:b_2("email") val email: String,
    @field:b_2("phone") val phone: String,
)
