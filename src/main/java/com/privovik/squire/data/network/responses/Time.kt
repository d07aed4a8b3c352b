/*
 * One bookable time; barberIds defaults to empty when built in Kotlin.
 */
package com.privovik.squire.data.network.responses

import java.util.Date

data class Time(val time: Date, val barberIds: List<String> = emptyList())
