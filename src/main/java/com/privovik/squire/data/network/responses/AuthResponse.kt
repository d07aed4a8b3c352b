/*
 * Wraps a token and its user, and customer forwards to user.customer.
 */
package com.privovik.squire.data.network.responses

data class AuthResponse(
    val token: String,
    val user: AuthUser
) {
    val customer get() = user.customer
}
