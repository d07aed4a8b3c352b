/*
 * Gson mapping of the next available time; the JSON "time" key feeds the day property.
 */
package com.privovik.squire.data.network.responses

import java.util.Date

import com.google.gson.annotations.SerializedName

class NextTimeResponse {
    @SerializedName("time")
    var day: Date? = null
    @SerializedName("date")
    var date: String? = null
}
