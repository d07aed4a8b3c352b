/*
 * An error message with an optional key, converted to and from JSON by a generated Moshi adapter.
 */
package com.privovik.common.trymonad.adapter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class KeyedErrorMessage(
  @Json(name = "key")
  public val key: String?,
  @Json(name = "message")
  public val message: String,
)
