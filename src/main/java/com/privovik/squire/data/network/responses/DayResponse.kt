/*
 * Gson-mapped availability for one day, with slot lists and load figures; the blocks getter
 * regroups morning, afternoon and evening times into labelled TimeBlocks.
 */
package com.privovik.squire.data.network.responses

import java.util.Date
import java.util.UUID

import app.booking.calendar.TimeBlock
import com.privovik.resources.Text

import com.google.gson.annotations.SerializedName

class DayResponse {
    @SerializedName("day")
    var day: Date? = null
    @SerializedName("times")
    var times: Times? = null
    @SerializedName("suggestedTimes")
    var suggestedTimes: List<Time>? = null
    @SerializedName("availability")
    var availability: Double? = null
    @SerializedName("date")
    var date: String = ""
    @SerializedName("load")
    var load: Double = 0.0

    /**
     * Recomputed on each read, so slots get fresh random UUIDs every time; null times or parts
     * still give all three blocks, just empty.
     */
    val blocks: List<TimeBlock>
        get() = listOf(
            TimeBlock(Text.PlainText("Morning"), times?.morning.orEmpty().map { it to UUID.randomUUID() }),
            TimeBlock(Text.PlainText("Afternoon"), times?.afternoon.orEmpty().map { it to UUID.randomUUID() }),
            TimeBlock(Text.PlainText("Evening"), times?.evening.orEmpty().map { it to UUID.randomUUID() })
        )
}
