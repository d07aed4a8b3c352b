package com.privovik.squire.data.network.responses

import java.util.Date

import ku.b_2

class NextTimeResponse {
    /**
     * The JSON key is "time" but the property is named day.
     */
    @b_2("time")
    var day: Date? = null
}
