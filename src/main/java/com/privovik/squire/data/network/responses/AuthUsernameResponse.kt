/*
 * Identifies a customer by id, and either phone or email may be null.
 */
package com.privovik.squire.data.network.responses

data class AuthUsernameResponse(
    val customerId: String,
    val phone: String?,
    val email: String?
)
