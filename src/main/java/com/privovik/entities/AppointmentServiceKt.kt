/*
 * Joins service names with ", ", for example "Cut, Color".
 */
package com.privovik.entities

public fun List<AppointmentService>.names(): String =
    joinToString { it.name }
