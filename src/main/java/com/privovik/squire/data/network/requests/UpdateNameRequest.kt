package com.privovik.squire.data.network.requests

import ku.b_2

/**
 * Both b_2 arguments equal their property names; rename them together.
 */
data class UpdateNameRequest(
    @field:b_2("firstName") val firstName: String,
    @field:b_2("lastName") val lastName: String
)
