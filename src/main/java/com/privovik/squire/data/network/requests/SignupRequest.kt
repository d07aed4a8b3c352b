/*
 * Bundles a SignupUser with name, phone and email into one signup request.
 */
package com.privovik.squire.data.network.requests

data class SignupRequest(
    val user: SignupUser,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val email: String,
)
