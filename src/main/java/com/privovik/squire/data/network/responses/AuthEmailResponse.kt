/*
 * Pairs a customer id with an email address from an authentication response.
 */
package com.privovik.squire.data.network.responses

data class AuthEmailResponse(
    val customerId: String,
    val email: String
)
