/*
 * Immutable service record, plus a helper joining service names with comma separators.
 */
package com.privovik.entities

data class Service(
    val id: String,
    val name: String,
    val price: Int,
    val time_length: Int,
    val available: Boolean
)

fun Collection<Service>.names(): String = joinToString { it.name }
