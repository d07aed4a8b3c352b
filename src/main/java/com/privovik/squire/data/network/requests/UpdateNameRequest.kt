package com.privovik.squire.data.network.requests

import com.google.gson.annotations.SerializedName

/**
 * Both SerializedName arguments equal their property names; rename them together.
 */
data class UpdateNameRequest(
    @field:SerializedName("firstName") val firstName: String,
    @field:SerializedName("lastName") val lastName: String
)
