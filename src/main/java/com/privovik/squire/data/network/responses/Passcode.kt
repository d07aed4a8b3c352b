/*
 * Passcode reply: whether one is required, whether valid, and an optional error.
 */
package com.privovik.squire.data.network.responses

data class Passcode(
    val requirePasscode: Boolean,
    val error: String?,
    val valid: Boolean
)
