/*
 * Server JSON form of a photo, where only the two URLs are required. toPhoto keeps only those URLs
 * and drops the id and the creation time.
 */
package com.privovik.squire.data.features.common

import java.time.ZonedDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoResponse(
    @Json(name = "url") val displayUrl: String,
    @Json(name = "thumbnail") val thumbnailUrl: String,
    @Json(name = "id") val id: String?,
    @Json(name = "createdAt") val createdAt: ZonedDateTime?
) {
    fun toPhoto(): Photo {
        return Photo(displayUrl, thumbnailUrl)
    }
}
