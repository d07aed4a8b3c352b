/*
 * Groups available Time slots by part of day; each list stays null unless set.
 */
package com.privovik.squire.data.network.responses

import com.google.gson.annotations.SerializedName

class Times {
    @SerializedName("morning")
    var morning: List<Time>? = null
    @SerializedName("afternoon")
    var afternoon: List<Time>? = null
    @SerializedName("evening")
    var evening: List<Time>? = null
}
