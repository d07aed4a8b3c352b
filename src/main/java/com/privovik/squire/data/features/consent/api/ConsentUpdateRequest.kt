/*
 * Request body that sets promotional consent. The nested Promotional holds email and phone flags,
 * and either flag may be null, which is its default.
 */
package com.privovik.squire.data.features.consent.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentUpdateRequest(
    @param:Json(name = "promotional")
    val promotional: Promotional
) {
    @JsonClass(generateAdapter = true)
    data class Promotional(
        @param:Json(name = "email")
        val email: Boolean? = null,
        @param:Json(name = "phone")
        val phone: Boolean? = null
    )
}
