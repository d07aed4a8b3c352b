/*
 * Wraps a single Passcode value as the barber access response.
 */
package com.privovik.squire.data.network.responses

data class BarberAccessResponse(
    val passcode: Passcode
)
