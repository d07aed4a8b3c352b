/*
 * Holds the customer along with a nullable, zone-aware disabledAt timestamp.
 */
package com.privovik.squire.data.network.responses

import com.privovik.entities.Customer
import java.time.ZonedDateTime

data class AuthUser(
    val disabledAt: ZonedDateTime?,
    val customer: Customer,
)
