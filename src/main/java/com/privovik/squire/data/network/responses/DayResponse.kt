package com.privovik.squire.data.network.responses

import java.util.Date

import ku.b_2

class DayResponse {
    /**
     * Every field stays null when its key is absent from the response.
     */
    @b_2("day")
    var day: Date? = null
    @b_2("times")
    var times: Times? = null
    @b_2("suggestedTimes")
    var suggestedTimes: List<Time>? = null
    @b_2("availability")
    var availability: Double? = null
}
