/*
 * Describes the consent response body, which holds the prompt configuration and an optional
 * customer id.
 */
package com.privovik.squire.data.features.consent.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "showPrompt" fills the property config.
 */
@JsonClass(generateAdapter = true)
data class ConsentV3Response(
  @Json(name = "showPrompt") val config: Config,
  @Json(name = "customerId") val customerId: String?
) {

  @JsonClass(generateAdapter = true)
  data class Config(
    @Json(name = "promotional") val promotional: Promotional
  ) {

    /**
     * Both flags are non-null, so a missing or null flag makes parsing fail.
     */
    @JsonClass(generateAdapter = true)
    data class Promotional(
      @Json(name = "email") val showEmail: Boolean,
      @Json(name = "phone") val showPhone: Boolean
    )
  }
}
