/*
 * Converts shop location objects between JSON and ShopResponse.Location with Moshi, reading fields
 * by name in any order and writing them back in a fixed order. The type field must be present and
 * non-null, while coordinates may be absent or null. Both sub-adapters are fetched once from the
 * Moshi instance at construction and reused on every call.
 */
package com.privovik.squire.data.features.shops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class ShopResponse_LocationJsonAdapter(moshi: Moshi) : JsonAdapter<ShopResponse.Location>() {
  /**
   * Index order matters: selectName returns 0 for "type" and 1 for "coordinates", which are the
   * branches matched below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "coordinates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val coordinatesAdapter: JsonAdapter<List<Double>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Double::class.javaObjectType), emptySet(), "coordinates")

  override fun fromJson(reader: JsonReader): ShopResponse.Location {
    reader.beginObject()
    var type: String? = null
    var coordinates: List<Double>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
        }
        // An absent or null coordinates list leaves the value null, and a repeated key overwrites
        // the earlier value.
        1 -> coordinates = coordinatesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-type check runs only after the whole object has been consumed, so an object
    // holding only coordinates fails here rather than during the key loop.
    return ShopResponse.Location(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        coordinates = coordinates
    )
  }

  override fun toJson(writer: JsonWriter, value: ShopResponse.Location?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value.coordinates)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ShopResponse.Location").append(')')
    }
}
