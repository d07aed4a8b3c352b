/*
 * Pairs a customer id with a phone number from an authentication response.
 */
package com.privovik.squire.data.network.responses

data class AuthPhoneResponse(
    val customerId: String,
    val phone: String
)
