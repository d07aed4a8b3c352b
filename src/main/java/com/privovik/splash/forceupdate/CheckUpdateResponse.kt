/*
 * Result of an update check: one required field whose JSON string force, optional or none selects
 * an UpdateType constant.
 */
package com.privovik.splash.forceupdate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckUpdateResponse(
    @Json(name = "update")
    val update: UpdateType
) {
    @JsonClass(generateAdapter = false)
    enum class UpdateType() {
        @Json(name = "force")
        Force,
        @Json(name = "optional")
        Optional,
        @Json(name = "none")
        None
    }
}
