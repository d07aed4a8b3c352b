package com.privovik.squire.data.network.requests

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName argument repeats its property name exactly, so keep them matched when renaming fields.
 */
data class UpdateCustomerRequiredInformationRequest(
    @field:SerializedName("firstName") val firstName: String,
    @field:SerializedName("lastName") val lastName: String,
    @field:SerializedName("email") val email: String,
    @field:SerializedName("phone") val phone: String,
)
