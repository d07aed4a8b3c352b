/*
 * Converts ConsentUpdateRequest to and from JSON with Moshi, handing the nested object to the
 * adapter Moshi supplies for Promotional. The promotional field is required, so reading fails if
 * it is missing or null, while unknown names are skipped.
 */
package com.privovik.squire.data.features.consent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsentUpdateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsentUpdateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promotional")

  /**
   * Looked up once at construction and reused for every read and write.
   */
  private val promotionalAdapter: JsonAdapter<ConsentUpdateRequest.Promotional> =
      moshi.adapter(ConsentUpdateRequest.Promotional::class.java, emptySet(), "promotional")

  override fun fromJson(reader: JsonReader): ConsentUpdateRequest {
    var promotional: ConsentUpdateRequest.Promotional? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, while a key that never appears is caught
        // after the loop.
        0 -> promotional = promotionalAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("promotional", "promotional", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key appears more than once, the last value read wins.
    return ConsentUpdateRequest(
      promotional = promotional ?: throw Util.missingProperty("promotional", "promotional",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConsentUpdateRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promotional")
    promotionalAdapter.toJson(writer, value.promotional)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ConsentUpdateRequest").append(')') }
}
