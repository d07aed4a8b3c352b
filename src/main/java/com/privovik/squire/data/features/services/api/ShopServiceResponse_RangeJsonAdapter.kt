/*
 * Converts ShopServiceResponse.Range to and from a JSON object with the numeric keys "min" and
 * "max". fromJson accepts the two keys in any order, skips unknown keys, and throws if either
 * bound is null or absent. toJson always writes min before max. A single Long adapter, looked up
 * from Moshi at construction, handles both keys.
 */
package com.privovik.squire.data.features.services.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ShopServiceResponse_RangeJsonAdapter(moshi: Moshi) : JsonAdapter<ShopServiceResponse.Range>() {
  val options: JsonReader.Options = JsonReader.Options.of("min", "max")

  /**
   * This uses the primitive long type, unlike the boxed one behind Assignment's cost, because
   * neither bound may be null.
   */
  val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
      "min")

  override fun fromJson(reader: JsonReader): ShopServiceResponse.Range {
    var min: Long? = null
    var max: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"max":10,"min":2,"x":1} this reads min=2 and max=10, and "x" goes through the -1
        // skip branch.
        0 -> min = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
        1 -> max = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bounds must have appeared, since neither has a default; nothing here checks that min is
    // at most max.
    return ShopServiceResponse.Range(
        min = min ?: throw Util.missingProperty("min", "min", reader),
        max = max ?: throw Util.missingProperty("max", "max", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ShopServiceResponse.Range?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("min")
    longAdapter.toJson(writer, value.min)
    writer.name("max")
    longAdapter.toJson(writer, value.max)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "ShopServiceResponse.Range" + ")"
}
