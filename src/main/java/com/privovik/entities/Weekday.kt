/*
 * Immutable weekday time range: start and finish hour and minute, plus enabled flag.
 */
package com.privovik.entities

data class Weekday(
    val weekDay: Short,
    val startHour: Short,
    val startMinute: Short,
    val finishHour: Short,
    val finishMinute: Short,
    val enabled: Boolean
)
