/*
 * JSON shape of an Instagram photo with display and thumbnail URLs and a caption, all three
 * required.
 */
package com.privovik.squire.data.features.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramPhotoResponse(
    @Json(name = "displayUrl") val displayUrl: String,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String,
    @Json(name = "caption") val caption: String
)
