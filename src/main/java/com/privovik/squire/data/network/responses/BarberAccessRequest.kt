/*
 * Wraps a single passcode string in this package's responses.
 */
package com.privovik.squire.data.network.responses

data class BarberAccessRequest(
    val passcode: String
)
