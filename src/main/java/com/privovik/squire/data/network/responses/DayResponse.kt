package com.privovik.squire.data.network.responses

import java.util.Date

import com.google.gson.annotations.SerializedName

class DayResponse {
    /**
     * Every field stays null when its key is absent from the response.
     */
    @SerializedName("day")
    var day: Date? = null
    @SerializedName("times")
    var times: Times? = null
    @SerializedName("suggestedTimes")
    var suggestedTimes: List<Time>? = null
    @SerializedName("availability")
    var availability: Double? = null
}
