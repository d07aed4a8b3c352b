/*
 * Reads and writes a gift card object holding a single required code string. Unknown keys are
 * skipped. A JSON null code fails as soon as it is read, and an absent code fails after the object
 * ends.
 */
package com.privovik.squire.data.features.cart.api

import com.privovik.squire.data.features.cart.api.CartResponse.GiftCard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CartResponse_GiftCardJsonAdapter(moshi: Moshi) : JsonAdapter<GiftCard>() {
  /**
   * code is the only known key, so selectName returns either 0 or -1.
   */
  private val options = JsonReader.Options.of("code")

  private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): GiftCard {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = codeAdapter.fromJson(reader)
          if (code == null) {
            throw unexpectedNull("code", "code", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when no code key appeared. For example, {} fails here.
    if (code == null) {
      throw missingProperty("code", "code", reader)
    } else {
      return GiftCard(
          code = code
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GiftCard?) {
    // A null GiftCard cannot be written without the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CartResponse.GiftCard)"
}
